/*
 * Wraps the CartItem lines of a cart submission; the getter and setter share one list instance.
 */
package com.telvatia.pelsavel.order.fillinorder.bean.submit;

import java.util.ArrayList;

public class SubmitCartBean {

	public ArrayList<CartItem> getCartSubmitItem() {
		return CartSubmitItem;
	}

	public void setCartSubmitItem(ArrayList<CartItem> cartSubmitItem) {
		CartSubmitItem = cartSubmitItem;
	}

	private ArrayList<CartItem> CartSubmitItem;
}
