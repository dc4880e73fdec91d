/*
 * Declares a marker annotation with no members and default (class-file) retention.
 */
package com.telvatia.pelsavel.test;

public @interface JUnitTested {
}
