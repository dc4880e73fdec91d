/*
 * Lets touch interception be switched at runtime: while the flag is set, this layout takes whole
 * gestures away from its children.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 可通过isIntercept控制是否拦截子view的触摸事件
 */
public class MyRelativeLayout extends RelativeLayout
{
	private boolean isIntercept;
	
	public MyRelativeLayout(Context context)
	{
		super(context);
	}
	
	public MyRelativeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public MyRelativeLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	public boolean isIntercept()
	{
		return isIntercept;
	}
	
	public void setIsIntercept(boolean isIntercept)
	{
		this.isIntercept = isIntercept;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Returning true sends the rest of the gesture to this layout's onTouchEvent, and the
		// child gets a cancel instead.
		if (isIntercept)
			return true;
		else
			return false;
	}
}
