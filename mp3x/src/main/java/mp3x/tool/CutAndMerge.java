/*
 * Static helpers that work on files through RandomAccessFile. getFileSize reads a length, and
 * merge joins files end to end. Both cut methods copy one byte range of a source into a new file,
 * chosen by byte offsets or by fractions of the source length. Destinations are truncated first,
 * and exceptions are printed rather than thrown, so callers get no failure signal.
 */
package mp3x.tool;

import java.io.RandomAccessFile;

public class CutAndMerge {
	public static final int BYTEARRAY_SIZE=1024;
	
	public static long getFileSize(String filePath){
		// Stays 0 when the file cannot be opened or read.
		long size=0l;
		try {
			RandomAccessFile raf=new RandomAccessFile(filePath,"r");
			size=raf.length();
			raf.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}
	
	/**
	 * 文件合并
	 * @param srcFilePaths 各子文件
	 * @param destFilePath 合并后的路径
	 */
	public static void merge(String[] srcFilePaths,String destFilePath){
		try (RandomAccessFile destRaf=new RandomAccessFile(destFilePath,"rw")) {
			// Truncates an existing destination so no old bytes remain past the merged content.
			destRaf.setLength(0);
			
			for(int i=0;i<srcFilePaths.length;i++){
				try (RandomAccessFile srcRaf=new RandomAccessFile(srcFilePaths[i],"r")) {
					byte[] buffer=new byte[BYTEARRAY_SIZE];
					int readBytes;
					while((readBytes=srcRaf.read(buffer))>0){
						destRaf.write(buffer,0,readBytes);
					}
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 文件剪切 
	 * @param filePath 原文件
	 * @param dstFile 剪切后文件
	 * @param start 剪切后文件的起始位置
	 * @param end 剪切后文件的结束位置
	 */
	public static void cut(String filePath,String dstFile,int start,int end){
		try (RandomAccessFile srcRaf=new RandomAccessFile(filePath,"r");
				RandomAccessFile dstRaf=new RandomAccessFile(dstFile,"rw")) {
			dstRaf.setLength(0);
			srcRaf.seek(start);
			int i=start;
			byte[] buffer=new byte[BYTEARRAY_SIZE];
			// Whole 1024-byte blocks are copied while one fits before end, and the remainder goes
			// into a tail buffer. Example: start 0 and end 2500 copy two blocks, then 452 bytes.
			for(;i+BYTEARRAY_SIZE<=end;i=i+BYTEARRAY_SIZE){
				srcRaf.read(buffer);
				dstRaf.write(buffer);
			}
			
			int leftBytes=end-i;
			if(leftBytes>0){
				byte[] tailBuffer=new byte[leftBytes];
				srcRaf.read(tailBuffer);
				dstRaf.write(tailBuffer);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 文件剪切 
	 * @param filePath 原文件
	 * @param dstFile 剪切后文件
	 * @param startPercent 剪切后文件的起始位置的百分比
	 * @param endPercent 剪切后文件的结束位置的百分比
	 */
	public static void cut(String filePath,String dstFile,double startPercent,double endPercent){
		try (RandomAccessFile srcRaf=new RandomAccessFile(filePath,"r");
				RandomAccessFile dstRaf=new RandomAccessFile(dstFile,"rw")) {
			dstRaf.setLength(0);
			
			long length=srcRaf.length();
			// Fractions apply to the byte length; for example, 0.25 of 4000 bytes gives start
			// 1000.
			long start=Math.round(length*startPercent);
			long end=Math.round(length*endPercent);
			
			srcRaf.seek(start);
			long i=start;
			byte[] buffer=new byte[BYTEARRAY_SIZE];
			for(;i+BYTEARRAY_SIZE<=end;i=i+BYTEARRAY_SIZE){
				srcRaf.read(buffer);
				dstRaf.write(buffer);
			}
			
			long leftBytes=end-i;
			if(leftBytes>0){
				byte[] tailBuffer=new byte[(int)leftBytes];
				srcRaf.read(tailBuffer);
				dstRaf.write(tailBuffer);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
