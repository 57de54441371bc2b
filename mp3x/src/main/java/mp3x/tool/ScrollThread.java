/*
 * Thread that scrolls text across a JLabel. run builds every window-sized slice of the text padded
 * with spaces on both sides, then shows the next slice after each sleep, wrapping to the first,
 * until setCanStop(true). Window size must be set before start, because the slices are built once.
 */
package mp3x.tool;

import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * 单行滚动条 线程
 *
 */
public class ScrollThread extends Thread{
	private JLabel scrollLabel;
	private String scrollText;
	private int windowSize=50;
	private int speed=1000;
	volatile boolean canStop=false;
	
	public ScrollThread(JLabel scrollLabel,String scrollText){
		this.scrollLabel=scrollLabel;
		this.scrollText=scrollText;
	}

	public void setCanStop(boolean canStop) {
		this.canStop = canStop;
	}

	public void run() {

		String[] scrollStr=getScrollStrings(scrollText);
		for(int i=0;!canStop;i++){
			if(i == scrollStr.length){
				i=0;
			}
			try {
				Thread.sleep(speed);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			scrollLabel.setText(scrollStr[i]);
		}
	}

	private String[] getScrollStrings(String songName){
		
		String headtail=getHeadTail(windowSize);
		String data=new StringBuilder(headtail).append(songName).append(headtail).toString();
		ArrayList list=new ArrayList();
		// Example: window 50 and a 10-character name give a 110-character string and 60 slices,
		// the first all blanks.
		for(int i=windowSize;i<data.length();i++){
			list.add(data.substring(i-windowSize,i));
		}
		return (String[]) list.toArray(new String[list.size()]);
	}
	
	private String getHeadTail(int size){
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<size;i++){
			sb.append(' ');
		}
		return sb.toString();
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setWindowSize(int windowSize) {
		this.windowSize = windowSize;
	}

}
