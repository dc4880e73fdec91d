/*
 * Exposes the SDK's debug switches, library versions and log directory through content URIs whose
 * authority is the package name plus ".echatsdk.ddcc". onCreate initializes Utils, records the
 * package name and registers each path in the shared URI_MATCHER, and insert and query depend on
 * that registration. insert maps a path to a DebugConfig setter fed from the "debug" or "bodyType"
 * value. query returns MatrixCursor snapshots of versions, current debug flags or the log
 * directory. delete, getType and update throw UnsupportedOperationException.
 */
package com.landaria.echatsdk.cp;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;

import com.landaria.echatsdk.connect.Version;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

import java.io.File;

/**
 * 调试功能对外接口.
 */
public class CCContentProvider extends ContentProvider {

	/**
	 * Tag shared by the android Log calls and the LogUtils.iTag call in this provider.
	 */
	public static final String LOG_TAG = "EChat_CCC";

	public static final String AUTHORITY_SUFFIX = ".echatsdk.ddcc";
	/**
	 * Static, set from the context in onCreate and reused by insert to build the URIs it returns.
	 */
	public static String packageName;

	public static final String PATH_VERSION = "Version";
	public static final String PATH_DEBUG = "Debug";
	public static final String PATH_BROADCAST_DEBUG = "BroadcastDebug";
	public static final String PATH_FILE_DEBUG = "FileDebug";
	public static final String PATH_CONNECT_DEBUG = "ConnectDebug";
	public static final String PATH_WEBSOCKET_DEBUG = "WebsocketDebug";
	public static final String PATH_HTTP_DEBUG = "HTTPDebug";
	public static final String PATH_HTTP_BODY_TYPE = "HTTPBodyType";
	public static final String PATH_SHOW_LOG_HEAD = "ShowLogHead";
	public static final String PATH_GET_DEBUG = "GetDebug";
	public static final String PATH_GET_FILE_DEBUG_PATH = "GetFileDebugPath";

	public static final String KEY_DEBUG = "debug";
	public static final String KEY_BODY_TYPE = "bodyType";

	/**
	 * Match codes returned by URI_MATCHER; they must stay distinct from each other and from
	 * NO_MATCH, and 0x0a is not used.
	 */
	public static final int CODE_VERSION = 0x01;
	public static final int CODE_DEBUG = 0x02;
	public static final int CODE_BROADCAST_DEBUG = 0x03;
	public static final int CODE_WEBSOCKET_DEBUG = 0x04;
	public static final int CODE_FILE_DEBUG = 0x05;
	public static final int CODE_HTTP_DEBUG = 0x06;
	public static final int CODE_HTTP_BODY_TYPE = 0x07;
	public static final int CODE_SHOW_LOG_HEAD = 0x08;
	public static final int CODE_CONNECT_DEBUG = 0x09;
	public static final int CODE_GET_DEBUG = 0x0b;
	public static final int CODE_FILE_DEBUG_PATH = 0x0c;

	/**
	 * Created empty in the static block and filled only in onCreate, because the authority depends
	 * on the runtime package name.
	 */
	public static final UriMatcher URI_MATCHER;
	/**
	 * Column layouts for the cursors query can return: one row per library, one row per debug
	 * channel, or a single path row.
	 */
	public static final String[] LIB_COLUMNS = new String[]{"libName", "version"};
	public static final String[] DEBUG_COLUMNS = new String[]{"channel", "status"};
	public static final String[] PATH_COLUMNS = new String[]{"path"};

	static {
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	}

	@Override
	public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public String getType(final Uri uri) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@SuppressWarnings({"ConstantConditions"})
	@Override
	public Uri insert(final Uri uri, final ContentValues values) {

		Log.i(LOG_TAG, "insert: " + uri + " , value :" + values);

		// With no context the insert is dropped and null is returned.
		if (null == getContext()) {
			return null;
		}

		// Each case reads its value, applies it to DebugConfig and returns a URI; an unmatched
		// code falls through to return null.
		switch (URI_MATCHER.match(uri)) {
			case CODE_DEBUG:
			{
				// A missing or unconvertible "debug" value yields null here, which is treated as
				// false, so inserting empty values switches the channel off.
				Boolean debug = values.getAsBoolean(KEY_DEBUG);
				DebugConfig.setDebug(null != debug ? debug : false);
				// saveConfig persists the flag and setUpdate(true) flags the SDK for update; the
				// connect, websocket and HTTP cases below set their flag and call setUpdate
				// without calling saveConfig.
				DebugConfig.saveConfig();
				EChatSDK.setUpdate(true);
				return uri;
			}

			case CODE_FILE_DEBUG:
			{
				Boolean debug = values.getAsBoolean(KEY_DEBUG);
				DebugConfig.setFileDebug(null != debug ? debug : false);
				DebugConfig.saveConfig();
				EChatSDK.setUpdate(true);
				return uri;
			}
			case CODE_CONNECT_DEBUG:
			{
				Boolean debug = values.getAsBoolean(KEY_DEBUG);
				DebugConfig.setConnectDebug(null != debug ? debug : false);
				EChatSDK.setUpdate(true);
				return uri;
			}
			case CODE_BROADCAST_DEBUG:
			{
				Boolean debug = values.getAsBoolean(KEY_DEBUG);
				DebugConfig.setBroadcastDebug(null != debug ? debug : false);
				DebugConfig.saveConfig();
				EChatSDK.setUpdate(true);
				return uri;
			}
			case CODE_WEBSOCKET_DEBUG:
			{
				Boolean debug = values.getAsBoolean(KEY_DEBUG);
				DebugConfig.setWebsocketDebug(null != debug ? debug : false);
				EChatSDK.setUpdate(true);
				return uri;
			}
			case CODE_HTTP_DEBUG:
			{
				Boolean debug = values.getAsBoolean(KEY_DEBUG);
				DebugConfig.setHttpDebug(null != debug ? debug : false);
				EChatSDK.setUpdate(true);
				return uri;
			}
			case CODE_HTTP_BODY_TYPE:
			{
				// An absent or unconvertible "bodyType" falls back to 0.
				Integer bodyType = values.getAsInteger(KEY_BODY_TYPE);
				DebugConfig.setHttpBodyType(null != bodyType ? bodyType : 0);
				return Uri.parse(new StringBuilder()
						.append(ContentResolver.SCHEME_CONTENT)
						.append("://")
						.append(packageName)
						.append(AUTHORITY_SUFFIX)
						.append(File.separator)
						.append(PATH_GET_DEBUG)
						.toString());
			}
			case CODE_SHOW_LOG_HEAD:
			{
				Boolean debug = values.getAsBoolean(KEY_DEBUG);
				DebugConfig.setShowLogHead(null != debug ? debug : false);
				DebugConfig.saveConfig();
				return Uri.parse(new StringBuilder()
						.append(ContentResolver.SCHEME_CONTENT)
						.append("://")
						.append(packageName)
						.append(AUTHORITY_SUFFIX)
						.append(File.separator)
						.append(PATH_GET_DEBUG)
						.toString());
			}
		}

		// Reached for the Version, GetDebug and GetFileDebugPath codes and for unknown URIs, none
		// of which have an insert case.
		return null;
	}

	@SuppressLint("LongLogTag")
	@Override
	public boolean onCreate() {
		try {
			// A failure here is only logged, so the package name and URI registration below still
			// run.
			Utils.init((Application) getContext().getApplicationContext());
		} catch (final Exception e) {
			Log.e(LOG_TAG, "onCreate init Utils error", e);
		}

		packageName = getContext().getPackageName();

		// Registers eleven paths under one authority; a path left out of this list is treated as
		// NO_MATCH by both insert and query.
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_VERSION, CODE_VERSION);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_DEBUG, CODE_DEBUG);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_BROADCAST_DEBUG, CODE_BROADCAST_DEBUG);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_WEBSOCKET_DEBUG, CODE_WEBSOCKET_DEBUG);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_CONNECT_DEBUG, CODE_CONNECT_DEBUG);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_FILE_DEBUG, CODE_FILE_DEBUG);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_HTTP_DEBUG, CODE_HTTP_DEBUG);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_HTTP_BODY_TYPE, CODE_HTTP_BODY_TYPE);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_SHOW_LOG_HEAD, CODE_SHOW_LOG_HEAD);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_GET_DEBUG, CODE_GET_DEBUG);
		URI_MATCHER.addURI(packageName + AUTHORITY_SUFFIX, PATH_GET_FILE_DEBUG_PATH, CODE_FILE_DEBUG_PATH);

		return false;
	}

	@SuppressLint("Recycle")
	@Override
	public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {

		LogUtils.iTag(LOG_TAG, "query -> " + uri);

		// The match is computed before the context check but is used only after it.
		final int code = URI_MATCHER.match(uri);

		if (null == getContext()) {
			return null;
		}

		// Four fixed rows; the Real entry is a literal string rather than a lookup.
		if (code == CODE_VERSION) {

			final MatrixCursor cursor = new MatrixCursor(LIB_COLUMNS);

			cursor.addRow(new Object[]{"Core", EChatSDK.version()});
			cursor.addRow(new Object[]{"Connect", Version.version()});
			cursor.addRow(new Object[]{"Download", com.landaria.echatsdk.download.Version.version()});
			cursor.addRow(new Object[]{"Real", "1.3.1.6"});

			return cursor;

		} else if (code == CODE_GET_DEBUG) {

			final MatrixCursor cursor = new MatrixCursor(DEBUG_COLUMNS);

			// One row per channel with its current value; the Broadcast row reads EChatCore's
			// cometd debug flag instead of DebugConfig, and HTTPBody holds the integer body type
			// rather than a boolean.
			cursor.addRow(new Object[]{"All", DebugConfig.isDebug()});
			cursor.addRow(new Object[]{"File", DebugConfig.fileDebug});
			cursor.addRow(new Object[]{"Websocket", DebugConfig.websocketDebug});
			cursor.addRow(new Object[]{"Connect", DebugConfig.isConnectDebug()});
			cursor.addRow(new Object[]{"Broadcast", EChatCore.getInstance().isCometdDebug()});
			cursor.addRow(new Object[]{"HTTP", DebugConfig.httpDebug});
			cursor.addRow(new Object[]{"HTTPBody", DebugConfig.httpBodyType});
			cursor.addRow(new Object[]{"LogHead", DebugConfig.showLogHead});

			return cursor;

		} else if (code == CODE_FILE_DEBUG_PATH) {
			// A single row holding the directory LogUtils is configured to write to.
			final MatrixCursor cursor = new MatrixCursor(PATH_COLUMNS);
			cursor.addRow(new Object[]{LogUtils.getConfig().getDir()});
			return cursor;
		}

		// Matched codes with no query branch, such as Debug, end here too, as does NO_MATCH.
		throw new IllegalArgumentException(new StringBuilder().append("Unknown URI: ").append(uri).toString());
	}

	@Override
	public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
		throw new UnsupportedOperationException("Not yet implemented");
	}
}
