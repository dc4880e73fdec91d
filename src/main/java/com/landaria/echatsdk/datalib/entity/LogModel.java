/*
 * Holds one log record as a mutable bean: paths to a log file and a crash file, an error message,
 * two flags, three version strings and a creation time, plus an id and a url that only setters
 * fill. An instance is built either empty or through the nine-argument constructor, then read and
 * changed through its getters and setters. equals and hashCode both cover all eleven fields, so
 * two records match only when every stored value agrees.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Objects;

public class LogModel {

	private int id;

	private String url;

	private String logPath;

	private String crashPath;

	private String errorMessage;

	private boolean hasEChat;

	private boolean isUpload;

	private String sdkVersion;

	private String h5Version;

	private String appVersion;

	/**
	 * 创建时间
	 */
	private long createTime;

	public LogModel() {
	}

	/**
	 * The parameters put crashPath before logPath, the reverse of the field order; id stays 0 and
	 * url stays null until their setters run.
	 */
	public LogModel(String crashPath, String logPath,
		String errorMessage,
		boolean hasEChat, boolean isUpload,
		String sdkVersion, String h5Version,
		String appVersion, long createTime) {
		this.crashPath = crashPath;
		this.logPath = logPath;
		this.errorMessage = errorMessage;
		this.hasEChat = hasEChat;
		this.isUpload = isUpload;
		this.sdkVersion = sdkVersion;
		this.h5Version = h5Version;
		this.appVersion = appVersion;
		this.createTime = createTime;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass() rather than using instanceof means an instance of any subclass
		// never equals a plain LogModel, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		LogModel logModel = (LogModel) o;
		if (id != logModel.id) {
			return false;
		}
		if (hasEChat != logModel.hasEChat) {
			return false;
		}
		if (isUpload != logModel.isUpload) {
			return false;
		}
		if (createTime != logModel.createTime) {
			return false;
		}
		// Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
		// unset paths and versions compare without a NullPointerException.
		if (!Objects.equals(crashPath, logModel.crashPath)) {
			return false;
		}
		if (!Objects.equals(logPath, logModel.logPath)) {
			return false;
		}
		if (!Objects.equals(url, logModel.url)) {
			return false;
		}
		if (!Objects.equals(errorMessage, logModel.errorMessage)) {
			return false;
		}
		if (!Objects.equals(sdkVersion, logModel.sdkVersion)) {
			return false;
		}
		if (!Objects.equals(h5Version, logModel.h5Version)) {
			return false;
		}
		return Objects.equals(appVersion, logModel.appVersion);
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getCrashPath() {
		return crashPath;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getH5Version() {
		return h5Version;
	}

	public int getId() {
		return id;
	}

	public String getLogPath() {
		return logPath;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Mixes the same fields that equals compares, so equal records always hash alike; because
	 * every field has a setter, changing one after the object is put in a hash-based set or map
	 * leaves it under the old hash, and lookups then miss it.
	 */
	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + (crashPath != null ? crashPath.hashCode() : 0);
		result = 31 * result + (logPath != null ? logPath.hashCode() : 0);
		result = 31 * result + (url != null ? url.hashCode() : 0);
		result = 31 * result + (errorMessage != null ? errorMessage.hashCode() : 0);
		// Each boolean adds 1 or 0 before the next multiply by 31.
		result = 31 * result + (hasEChat ? 1 : 0);
		result = 31 * result + (isUpload ? 1 : 0);
		result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
		result = 31 * result + (h5Version != null ? h5Version.hashCode() : 0);
		result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
		// Folds the 64-bit time into 32 bits by xoring its halves: a createTime of
		// 0x0000000100000002 gives 2 ^ 1 = 3 after the int cast.
		result = 31 * result + (int) (createTime ^ (createTime >>> 32));
		return result;
	}

	public boolean isHasEChat() {
		return hasEChat;
	}

	public boolean isUpload() {
		return isUpload;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setCrashPath(String crashPath) {
		this.crashPath = crashPath;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setH5Version(String h5Version) {
		this.h5Version = h5Version;
	}

	public void setHasEChat(boolean hasEChat) {
		this.hasEChat = hasEChat;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	/**
	 * Together with isUpload(), this follows the JavaBeans pattern for a property named upload,
	 * while isHasEChat and setHasEChat form a property named hasEChat.
	 */
	public void setUpload(boolean upload) {
		isUpload = upload;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
