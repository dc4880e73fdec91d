/*
 * Declares an empty open Fragment subclass that adds no behavior of its own.
 */
package com.cyteto.mobile.sdk.im.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

}
