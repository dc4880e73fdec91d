/*
 * Splits a result into two ZyListBean lists, success and fail, each null until set; the getters
 * return those same lists.
 */
package com.telvatia.pelsavel.http.bean.zy;

import java.io.Serializable;
import java.util.List;

public class ZyListResBean implements Serializable {

	private List<ZyListBean> success;
	private List<ZyListBean> fail;

	public void setSuccess(List<ZyListBean> success) {
		this.success = success;
	}

	public void setFail(List<ZyListBean> fail) {
		this.fail = fail;
	}

	public List<ZyListBean> getSuccess() {
		return success;
	}

	public List<ZyListBean> getFail() {
		return fail;
	}
}
