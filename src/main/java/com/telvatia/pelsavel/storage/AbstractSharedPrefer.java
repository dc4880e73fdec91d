/*
 * Base for the app's named preference files: each subclass supplies a file name and inherits typed
 * getters and setters over one Android SharedPreferences opened in the constructor. Each setter,
 * clear and remove commit synchronously on the calling thread. Long strings can be kept in a
 * separate file under the app cache path, named from the preference name and key. getLargeString
 * moves a value still held in the preference entry into that file when it is read.
 */
package com.telvatia.pelsavel.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.io.File;
import java.util.Set;

public abstract class AbstractSharedPrefer {

	protected SharedPreferences prefer;

	/**
	 * 全局的 preference name
	 *
	 * @return
	 */
	public abstract String getPreferName();

	protected AbstractSharedPrefer() {
		// getPreferName runs here inside the superclass constructor, before subclass fields are
		// set, so an override must not depend on instance state; the shown subclasses return
		// literals.
		prefer = BaseApplication.getInstance().getSharedPreferences(getPreferName(), Context.MODE_PRIVATE);
	}

	protected AbstractSharedPrefer(int mode) {
		prefer = BaseApplication.getInstance().getSharedPreferences(getPreferName(), mode);
	}

	public void setInt(String key, int value) {
		prefer.edit().putInt(key, value).commit();
	}

	public int getInt(String key, int defVale) {
		return prefer.getInt(key, defVale);
	}

	public void setString(String key, String value) {
		prefer.edit().putString(key, value).commit();
	}

	public String getString(String key, String defVale) {
		return prefer.getString(key, defVale);
	}


	/**
	 * 大数据保存到缓存文件中
	 *
	 * @param key
	 * @param value
	 */
	public void setLargeString(String key, String value) {
		remove(key);
		if (value == null) {
			value = "";
		}
		// For CachePrefer and key common_cache the file is <cache
		// path>/pridalix_prefer/pref_cache_common_cache.dat. The preference entry was removed just
		// above, so later getLargeString calls take the file branch.
		String path = BaseApplication.getInstance().getCachePath() + File.separator + "pridalix_prefer" + File.separator + getPreferName() + "_" + key + ".dat";
		FileUtil.toFile(path, value);
	}

	/**
	 * 从缓存文件中获取大数据
	 *
	 * @param key
	 * @param defVale
	 * @return
	 */
	public String getLargeString(String key, String defVale) {
		String value = getString(key, defVale);
		// A stored value equal to the default is treated as absent and the file is read instead;
		// an empty file result also yields the default.
		if (StringUtil.equals(value, defVale)) {
			//没有获取到的事，从文件里面获取
			String path = BaseApplication.getInstance().getCachePath() + File.separator + "pridalix_prefer" + File.separator + getPreferName() + "_" + key + ".dat";
			String content = FileUtil.toString(path);
			return StringUtil.isEmpty(content) ? defVale : content;
		} else {
			//内存获取到数据，讲内存中的数据保存到大文件中
			setLargeString(key, value);
			return value;
		}
	}

	public void removeLargeString(String key) {
		setLargeString(key, "");
	}

	public void setBoolean(String key, Boolean value) {
		prefer.edit().putBoolean(key, value).commit();
	}

	public Boolean getBoolean(String key, Boolean bool) {
		return prefer.getBoolean(key, bool);
	}

	public void setFloat(String key, float value) {
		prefer.edit().putFloat(key, value).commit();
	}

	public float getFloat(String key, float defVale) {
		return prefer.getFloat(key, defVale);
	}


	public void setLong(String key, long value) {
		prefer.edit().putLong(key, value).commit();
	}

	public Long getLong(String key, long defVale) {
		return prefer.getLong(key, defVale);
	}

	public void setStringSet(String key, Set<String> value) {
		prefer.edit().putStringSet(key, value).commit();
	}

	public Set<String> getStringSet(String key, Set<String> defVale) {
		return prefer.getStringSet(key, defVale);
	}

	/**
	 * Only entries of this preference file are cleared; files written by setLargeString stay on
	 * disk.
	 */
	public void clear() {
		prefer.edit().clear().commit();
	}

	public void remove(String key) {
		prefer.edit().remove(key).commit();
	}

}
