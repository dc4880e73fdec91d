/*
 * Declares an empty class with no fields or methods.
 */
package com.landaria.echatsdk.logs;

public class Chain {
}
