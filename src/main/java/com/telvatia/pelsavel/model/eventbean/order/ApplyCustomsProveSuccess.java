/*
 * Declares an empty order event class with no fields, constructors or methods of its own.
 */
package com.telvatia.pelsavel.model.eventbean.order;

public class ApplyCustomsProveSuccess {
}
