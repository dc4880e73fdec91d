/* Stand-in for the E-Chat SDK's Matisse fork (com.echat.matisse, not served): base of the picker's filters. */
package com.echat.matisse.filter;

public abstract class Filter {
}
