package app.editing;

/**
 * The editor's tools, in the order ToolAdapter lists them.
 */
public enum ToolType {
    BRUSH, TEXT, ERASER, FILTER, EMOJI, STICKER
}
