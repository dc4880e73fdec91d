package com.landaria.echatsdk.core.utils.aes;

public class AesException extends Exception {
}
