package com.isseiaoki.simplecropview.util;

/** Stands in for SimpleCropView's logger switch (the library is not served): true = log. */
public class Logger {
    public static boolean enabled;
}
