/*
 * Polls the main window's position on a background thread every 100 ms and, when it has moved,
 * passes the x and y change to each registered listener in order. addSubWindow registers a
 * listener that shifts a given window by the same change, so sub windows follow the main window.
 * The last seen position lives in oldX and oldY, seeded in the constructor before the thread
 * starts.
 */
package mp3x.drag;

import java.awt.Window;
import java.util.ArrayList;

/**
 * 监视主窗体的位置变化，并让已添加的子窗体随主窗体一起移动
 *
 */
public class WindowDragControl {
	private ArrayList windowDragListenerList;
	private Window mainWindow;
	private int oldX;
	private int oldY;
	
	public WindowDragControl(Window mainWindow){
		this.windowDragListenerList=new ArrayList();
		this.mainWindow=mainWindow;
		this.oldX=mainWindow.getX();
		this.oldY=mainWindow.getY();
		new WindowDrag().start();
	}
	
	private int[] getRealTimeXY() {
		return new int[]{mainWindow.getX(),mainWindow.getY()};
	}

	/**
	 * 通知所有监听器发生了拖动
	 * @param we 拖动事件
	 */
	private void fireWindowDragEvent(WindowDragEvent we){
		for(int i=0;i<this.windowDragListenerList.size();i++){
			((WindowDragListener)this.windowDragListenerList.get(i)).windowDraging(we);
		}
	}
	private void addWindowDragListener(WindowDragListener wl){
		this.windowDragListenerList.add(wl);
	}
	/**
	 * 窗体拖动线程
	 **/
	
	private class WindowDrag extends Thread {

		public void run() {
			while (true) {
				int[] newxy=getRealTimeXY();
				
				if(oldX != newxy[0] || oldY!= newxy[1]){
					// Example: a move from (100,200) to (130,190) gives deltas 30 and -10.
					int deltax=newxy[0]-oldX;
					int deltay=newxy[1]-oldY;
					fireWindowDragEvent(new WindowDragEvent(mainWindow,deltax,deltay));
					oldX=newxy[0];
					oldY=newxy[1];
				}
				try {
					sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private  class SubWindowDragListener implements WindowDragListener {
		private Window subWindow = null;
		public SubWindowDragListener(Window subWindow){
			this.subWindow=subWindow;
		}
		
		public void windowDraging(WindowDragEvent we) {
			// Hidden sub windows are skipped, so they do not follow moves made while they were
			// hidden.
			if(subWindow.isVisible()){
				subWindow.setLocation(subWindow.getX()+we.getDeltaX(),subWindow.getY()+we.getDeltaY());
			}
		}
	}
	public void addSubWindow(Window subWindow){
		this.addWindowDragListener(new SubWindowDragListener(subWindow));
	}
	
}
