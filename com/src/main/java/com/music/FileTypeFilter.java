package com.music;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/***************************************
 * <p>类描述： 文件类型过滤器 </p>
 * 
 ***************************************/
public class FileTypeFilter extends FileFilter{
	private String fileType = "mp3";   //文件类型
	
	public FileTypeFilter(String fileType)
	{
		this.fileType = fileType;
	}
	
	/**
	 * 方法：获取描述信息
	 */
	public String getDescription()
	{
		return "*."+fileType+"(文件类型)";
	}

	/**
	 * 方法：判断是否接受该类型文件
	 */
	public boolean accept(File file) {
		String name = file.getName();  //获取文件名
		// Only dotted file names without the ".type" ending are refused, so extensionless files and
		// all folders, dotted ones too, pass. Only the file name is lowercased, so a fileType with
		// capitals rejects every dotted file name.
		if(!file.isDirectory()&&!name.toLowerCase().endsWith("."+fileType)&&name.toLowerCase().contains(".")) return false;
		return true;
	}
}
