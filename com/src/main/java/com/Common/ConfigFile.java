/*
 * Keeps one cached Properties view of the UTF-8 settings file under the working directory. The
 * file is loaded on the first lookup and replaced on each reload. Readers get raw strings,
 * regex-split arrays or colours. Saving re-reads the file, merges the given map over it and writes
 * everything back.
 */
package com.Common;

import java.awt.Color;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;

/**
 * 配置文件 resource/config.properties（UTF-8）
 *
 */
public class ConfigFile {
	private static final String CONFIG_PATH = "resource/config.properties";
	private static Properties properties = null;

	/**
	 * 重新读取配置文件
	 */
	public static void getConfigFile() {
		Properties loaded = new Properties();
		try (Reader reader = new InputStreamReader(new FileInputStream(CONFIG_PATH), "UTF-8")) {
			loaded.load(reader);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A file that cannot be read still leaves an empty, non-null Properties, so getKey never
		// dereferences null after a failed load.
		properties = loaded;
	}

	public static String getKey(String key) {
		if (properties == null)
			getConfigFile();
		return properties.getProperty(key);
	}

	/**
	 * 获取按正则表达式拆分后的值
	 */
	public static String[] getKey(String key, String regex) {
		String value = getKey(key);
		return value == null ? null : value.split(regex);
	}

	/**
	 * 获取 "r,g,b," 形式保存的颜色
	 */
	public static Color getColor(String key) {
		String[] rgb = getKey(key, ",");
		// split drops the trailing empty piece, so "0,255,0," gives three parts; a missing key
		// gives null instead of a colour.
		return rgb == null ? null : new Color(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
	}

	/**
	 * 保存配置，未给出的键保持不变
	 * @return 是否保存成功
	 */
	public static boolean saveConfigFile(Map map) {
		// Reloads first so keys written since the last read are kept; the map's entries then
		// override keys of the same name.
		getConfigFile();
		Properties saved = new Properties();
		saved.putAll(properties);
		saved.putAll(map);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(CONFIG_PATH), "UTF-8")) {
			saved.store(writer, null);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
