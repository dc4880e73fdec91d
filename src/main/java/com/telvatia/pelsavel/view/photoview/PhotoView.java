package com.telvatia.pelsavel.view.photoview;

public class PhotoView extends android.widget.ImageView {
}
