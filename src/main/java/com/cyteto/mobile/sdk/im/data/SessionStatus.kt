/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.cyteto.mobile.sdk.im.data

class SessionStatus {

}
