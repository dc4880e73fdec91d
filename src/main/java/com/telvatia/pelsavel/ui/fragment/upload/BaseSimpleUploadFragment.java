/*
 * Abstract base for upload fragments that do nothing on refreshUI and put no practical cap on the
 * photo count.
 */
package com.telvatia.pelsavel.ui.fragment.upload;

import com.telvatia.module.core.ui.fragment.BaseUploadFragment;

abstract public class BaseSimpleUploadFragment extends BaseUploadFragment {

    @Override
    protected void refreshUI() {
    }

    @Override
    protected int getMaxPhoto() {
        return Integer.MAX_VALUE;
    }
}
