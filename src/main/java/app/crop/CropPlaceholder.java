/*
 * Empty type. PermissionCallback's constructor takes one, and checkStoragePermission passes null.
 */
package app.crop;

public class CropPlaceholder {
}
