package com.landaria.echatsdk.utils;

import java.io.File;
import java.io.FileInputStream;

public class FileIOUtils {
    public static void writeFileFromIS(File output, FileInputStream is) {
    }
}
