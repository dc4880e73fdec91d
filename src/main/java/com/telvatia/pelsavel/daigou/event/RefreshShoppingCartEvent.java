/*
 * Empty class with no members, so only its type can carry meaning.
 */
package com.telvatia.pelsavel.daigou.event;

public class RefreshShoppingCartEvent {
}
