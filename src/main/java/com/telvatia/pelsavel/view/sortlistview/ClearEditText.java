package com.telvatia.pelsavel.view.sortlistview;

public class ClearEditText extends android.widget.EditText {
}
