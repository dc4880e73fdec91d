package com.telvatia.pelsavel.view.photoview;

public class PhotoViewAttacher {
}
