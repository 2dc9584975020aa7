/* Stand-in for the filter engine's native library "NativeImageProcessor", which can't be had:
   it only lets System.loadLibrary succeed. The filters do their pixel work in Java. */
int native_image_processor_stand_in;
