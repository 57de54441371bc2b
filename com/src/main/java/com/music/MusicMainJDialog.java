/*
 * Builds an undecorated, partly transparent music player dialog and routes its buttons and
 * progress slider to the shared MusicPlayer instance. The constructor first creates the generated
 * widgets. It then places the song list, lyrics label and song display strip inside the inner
 * panel jPanel2, and adds the progress slider to the outer panel jPanel1. Button clicks call
 * MusicPlayer for play, pause, resume, previous, next and play-mode changes, and the play and mode
 * buttons then swap their icons to match the new state. The panel field tracks whether the song
 * list or the lyrics label fills the view area. The songShowState flag tracks whether the song
 * display strip is open, and the other two views are resized around it. Other classes reach the
 * dialog through getInstance and through its label and slider getters.
 */
package com.music;

import com.Common.CenterWindow;
import com.Common.Common;
import com.music.lrcList.LRCLabel;
import com.music.lrcList.LRCLabelListener;
import com.sun.awt.AWTUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MusicMainJDialog extends javax.swing.JDialog {
    /**
     * True while the song display strip is shown in the lower part of jPanel2; only
     * songShowState() changes it, and getSongShowState() reads it.
     */
    private boolean songShowState=false;
    /**
     * Set while the user drags the progress slider, so the change listener seeks once when the
     * drag ends and not on every value it passes through.
     */
    private boolean progressSliderDrag=false;
    /**
     * Created on first use by getProcessSlider(), which init() calls during construction.
     */
    private JSlider processSlider=null;
    /**
     * Component currently shown in the main area of jPanel2; it starts as songList and is swapped
     * by panelShow().
     */
    private Component panel=null;
    /**
     * Created per dialog; init() adds it to jPanel2 but keeps it hidden until the strip is toggled
     * open.
     */
    private SongTVShow songShow=new SongTVShow();
    /**
     * The song list and lyrics label come from their own getInstance calls, and this dialog adds
     * those same objects to its panel.
     */
    private SongList songList=SongList.getInstance();
    private LRCLabel lrcLabel=LRCLabel.getInstance();
    /**
     * Single dialog built during class initialization; getInstance() and main() both use it.
     * Instance field initializers run before the constructor body, so songShow, songList and
     * lrcLabel already exist when init() adds them.
     */
    private static MusicMainJDialog musicMain=new MusicMainJDialog();
    
    /**
     * The order matters: initComponents() must create jPanel1 and jPanel2 and pack the dialog
     * before init() adds children to them. Only then are the 0.85 opacity and the CenterWindow
     * call applied to the sized dialog.
     */
    public MusicMainJDialog() {
        initComponents();
        init();
        AWTUtilities.setWindowOpacity(this,0.85f);    //设置窗口透明
        new CenterWindow(this,0,0);
    }
    
     /**
      * Returns the static instance created at class load rather than building a new dialog.
      */
     public static MusicMainJDialog getInstance()
    {
        return musicMain;
    }
    
    //初始化组件
    private void init()
    {
        // The strip starts at y 272, which is below the 260-pixel-high jPanel2, and it is also
        // hidden; songShowState() later moves it up into view.
        songShow.setBounds(5,272,340,100);
        jPanel2.add(songShow);
        songShow.setVisible(false);
        
        // The song list and lyrics label share the same bounds and fill jPanel2 inside its 1-pixel
        // border (348 by 258 in a 350 by 260 panel), so only one of them should be visible at a
        // time.
        songList.setBounds(1,1,348,258);
        jPanel2.add(songList);
        
        lrcLabel.setBounds(1, 1, 348, 258);
        jPanel2.add(lrcLabel);
        // Lyrics start hidden so the song list is the first view; panel is set to match just
        // below.
        lrcLabel.setVisible(false);
        
        // The LRCLabelListener object is created here and not stored; this dialog keeps no
        // reference to it.
        new LRCLabelListener();
        
        // Must name the view that is actually visible, so the first panelShow() call hides the
        // song list before showing the other view.
        panel=songList;
                
        // This first call creates the slider and wires its change listener before it is added to
        // jPanel1.
        jPanel1.add(getProcessSlider());
    }
        
    /**
     * Toggles the song display strip. When opening it, the song list and lyrics shrink to 156
     * pixels high (y 1 to 157), and the strip sits at y 158 with height 100, ending at 258 inside
     * the 260-pixel panel. When closing it, both views return to 258 pixels high, and the strip
     * moves to y 262, below the panel's visible area, and is hidden. Both views are resized, so
     * whichever one is visible keeps matching the strip.
     */
    private void songShowState()
    {
        if(!songShowState)
        {
            songShow.setBounds(5,158,340,100);
            songList.setBounds(1,1,348,156);
            lrcLabel.setBounds(1,1,348,156);
            songShowState=true;
            songShow.setVisible(true);
        }else
        {
            songShowState=false;
            songShow.setBounds(5,262,340,100);
            songList.setBounds(1,1,348,258);
            lrcLabel.setBounds(1,1,348,258);
            songShow.setVisible(false); 
        }
    }

    //切换显示的面板
    private void panelShow(Component panel)
    {
        // Hides the previous view first; the null check covers a call made before init() has set
        // panel.
        if(this.panel!=null)
            this.panel.setVisible(false);
        if(panel==songShow)
        {
        }
        // The passed component becomes visible and is remembered, so the next call can hide it.
        // Passing the view that is already shown hides it and shows it again, so it stays visible.
        panel.setVisible(true);
        this.panel=panel;
    }

    /**
     * Lets other classes learn whether the song display strip is currently open.
     */
    public boolean getSongShowState()
    {
        return this.songShowState;
    }
    
    public SongTVShow getSongTVShow()
    {
        return this.songShow;
    }
    /**
     * These getters expose the song-name label, the two time labels and the slider, so code
     * outside this dialog can write song names, times and progress into them.
     */
    public JLabel getSongName_Label() {
        return SongName_Label;
    }
    public JLabel getNowTime_Label() {
        return nowTime_Label;
    }
    public JLabel getCountTime_Label() {
        return countTime_Label;
    }

    /**
     * Public accessor for the slider; the constructor runs init(), so the slider already exists
     * once the dialog is built.
     */
    public JSlider getProcessSlider1() {
        return processSlider;
    }

    /**
     * Creates the slider once and returns the same object on later calls. It keeps JSlider's
     * default range of 0 to 100 but starts at 0. Its bounds place it across jPanel1, just above
     * the time labels at y 340.
     */
    private JSlider getProcessSlider()
    {
        if(processSlider==null)
        {
            processSlider=new JSlider();
            processSlider.setBounds(5,330,360,10);
            processSlider.setValue(0);
            processSlider.setOpaque(false);   //设置为透明
            processSlider.setCursor(new Cursor(Cursor.HAND_CURSOR));  //设置光标的形状
            // During a drag, getValueIsAdjusting() is true, so each change only sets
            // progressSliderDrag. When the mouse is released, the final change arrives with
            // adjusting false, and only then, and only if a drag was seen, the value becomes a
            // fraction that is passed to seek. Changes that arrive with adjusting false and no
            // drag before them, such as setValue calls made by code, do not seek.
            processSlider.addChangeListener(new ChangeListener(){
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 判断滑块是否处于正在拖动中
                    if (!processSlider.getValueIsAdjusting())
                    { // 数值在拖动时会不停地变化，释放鼠标后数值不再发生变化
                       if (progressSliderDrag)
                       { // 如果之前进行过拖动就进行定位。
                          progressSliderDrag = false;
                          // Example: a value of 37 with the maximum of 100 gives 0.37, while
                          // integer division 37/100 would give 0 and seek to the start.
                          double rate = (processSlider.getValue() * 1.0)/ processSlider.getMaximum(); // 注意：如果这里不乘1.0，结果可能为0
                        
                          try
                          {
                              // Seeks only while the player reports the playing state; after a
                              // drag while paused or stopped, the slider moves but the playback
                              // position is left alone.
                              if(MusicPlayer.getInstance().getPlayerState()==Config.MUSIC_PLAYER)//正在播放时
                                  MusicPlayer.getInstance().seek(rate); // 根据播放进度的比例播放音频文件
                          } catch (Exception d) {
                              // Any exception from seek is printed and dropped, and the slider
                              // stays where the user released it.
                              d.printStackTrace();
                          }
                        }
                    } 
                    else
                            progressSliderDrag = true;
                   }
            });
        }
        return processSlider;
    }
    
    //根据状态更新播放按钮
    public void setPlayerState()
    {
        // Refreshes jPanel2's UI delegate, then sets the play button icon from the player state.
        // Stopped shows the play icon and playing shows the pause icon. Any other state, such as
        // paused, leaves the current icon unchanged.
        this.jPanel2.updateUI();
        MusicPlayer music=MusicPlayer.getInstance();
        if(music.getPlayerState()==Config.MUSIC_STOP)
        {
            player_Button.setIcon(new ImageIcon(getClass().getResource("/图标/music/play_normal.png")));
        }else if(music.getPlayerState()==Config.MUSIC_PLAYER)
        {
            player_Button.setIcon(new ImageIcon(getClass().getResource("/图标/music/pause_normal.png")));
        }
    }
    // 播放状态 3:停止 1:播放 2:暂停
    public void musicPlayerState()
    {
        // Play button action, chosen by the state read from MusicPlayer. Stopped calls
        // play(false), playing calls pause(), and paused calls resume(). Each branch then shows
        // the icon for the next action the button will perform.
        MusicPlayer music=MusicPlayer.getInstance();
        if(music.getPlayerState()==Config.MUSIC_STOP)
        {
            music.play(false);
            // The state is read again after play(false), and the icon switches to pause only if
            // the player now reports playing; if it reports another state, the play icon stays.
            if(music.getPlayerState()==Config.MUSIC_PLAYER)
            {
                player_Button.setIcon(new ImageIcon(getClass().getResource("/图标/music/pause_normal.png")));
            }
        }else if(music.getPlayerState()==Config.MUSIC_PLAYER)
        {
            music.pause();
            player_Button.setIcon(new ImageIcon(getClass().getResource("/图标/music/play_normal.png")));
        } else if(music.getPlayerState()==Config.MUSIC_PAUSE)
        {
            music.resume();
            player_Button.setIcon(new ImageIcon(getClass().getResource("/图标/music/pause_normal.png")));
        }
    }
    
    /**
     * Updates both the tooltip and the icon of the mode button; the file name is appended to
     * /图标/music/ and passed with a 24 by 24 size to Common.getImage.
     */
    private void setPlayerType_Button(String text,String iconPath)
    {
        playerType_Button.setToolTipText(text);
        playerType_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 24,24, "/图标/music/"+iconPath)));
    }
    // 播放模式 1:全部循环 2:随机播放 3:单曲循环
    private void playerType()
    {   
        // Advances the play mode in a fixed cycle: repeat-all goes to random, random to
        // repeat-one, and repeat-one back to repeat-all. The button is updated to show the new
        // mode before the player is told about it. A mode value outside these three changes
        // neither the button nor the player.
        MusicPlayer musicPlayer=MusicPlayer.getInstance();
        int playerType=musicPlayer.getPlayerType();
        
        if(playerType==Config.REPEAT_ALL)
        {
            setPlayerType_Button("随机播放","shuffle_playinglist.png");
            musicPlayer.setPlayerType(Config.RANDOM_PLAY);
        }else if(playerType==Config.RANDOM_PLAY)
        {
            setPlayerType_Button("单曲循环","repeatone_playinglist.png");
            musicPlayer.setPlayerType(Config.REPEAT_ONE);
        }else if(playerType==Config.REPEAT_ONE)
        {
            setPlayerType_Button("全部循环","playmode_repeat1.png");
            musicPlayer.setPlayerType(Config.REPEAT_ALL);
        }
    }
    /**
     * Hover highlight: entering a button gives it a light-blue line border, and leaving sets the
     * border to null. Each of the eleven buttons calls this from its mouse enter and exit
     * handlers.
     */
    private void setButton(javax.swing.JButton button,boolean highlight)
    {
        if(highlight)
        {
            button.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(153, 204, 255)));
        }else
        {
           button.setBorder(null);
        }
    }
    public void closePlayer()
    {
        // Stops playback through MusicPlayer.playerStop() and leaves the dialog open; the close
        // button handler disposes the dialog without calling this.
        MusicPlayer.getInstance().playerStop();
    }
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // jPanel1 and jPanel2 both use a null layout, so each child is positioned only by the
        // setBounds call that follows its add. jPanel2, at (10,30) and 350 by 260, is the view
        // area that init() fills.
        jPanel1 = new javax.swing.JPanel();
        player_Button = new javax.swing.JButton();
        close_Button = new javax.swing.JButton();
        up_Button = new javax.swing.JButton();
        next_Button = new javax.swing.JButton();
        SongName_Label = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        countTime_Label = new javax.swing.JLabel();
        nowTime_Label = new javax.swing.JLabel();
        songList_Button = new javax.swing.JButton();
        tvShow_Button = new javax.swing.JButton();
        playerType_Button = new javax.swing.JButton();
        sound_Button = new javax.swing.JButton();
        lrcList_Button = new javax.swing.JButton();
        pLv_Button = new javax.swing.JButton();
        setting_Button = new javax.swing.JButton();

        // With no frame decorations there is no system title bar, so closing goes through
        // close_Button and moving goes through the song-name label handlers.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);

        jPanel1.setBackground(new java.awt.Color(0, 0, 0));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 255, 255), 2));
        jPanel1.setLayout(null);

        // Icons loaded through getResource must be on the classpath; if a file is missing,
        // getResource returns null and the ImageIcon constructor throws a NullPointerException
        // while the dialog is being built.
        player_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/图标/music/play_normal.png"))); // NOI18N
        player_Button.setContentAreaFilled(false);
        player_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                player_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                player_ButtonMouseExited(evt);
            }
        });
        player_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                player_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(player_Button);
        player_Button.setBounds(160, 350, 50, 50);

        // The 20 and 24 pixel icons are loaded through Common.getImage with a target size, rather
        // than directly by ImageIcon as the larger transport icons are.
        close_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 20,20,"/图标/music/close1.png"))); // NOI18N
        close_Button.setContentAreaFilled(false);
        close_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                close_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                close_ButtonMouseExited(evt);
            }
        });
        close_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                close_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(close_Button);
        close_Button.setBounds(340, 4, 24, 24);

        up_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/图标/music/play_prev_normal.png"))); // NOI18N
        up_Button.setContentAreaFilled(false);
        up_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                up_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                up_ButtonMouseExited(evt);
            }
        });
        up_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                up_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(up_Button);
        up_Button.setBounds(70, 360, 40, 40);

        next_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/图标/music/play_next_normal.png"))); // NOI18N
        next_Button.setContentAreaFilled(false);
        next_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                next_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                next_ButtonMouseExited(evt);
            }
        });
        next_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                next_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(next_Button);
        next_Button.setBounds(260, 360, 40, 40);

        SongName_Label.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        SongName_Label.setForeground(new java.awt.Color(255, 255, 255));
        // The song-name label is the only drag handle for the undecorated window: a press hands
        // the start point to CenterWindow, and each drag then asks CenterWindow to move the
        // dialog.
        SongName_Label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                SongName_LabelMousePressed(evt);
            }
        });
        SongName_Label.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                SongName_LabelMouseDragged(evt);
            }
        });
        jPanel1.add(SongName_Label);
        SongName_Label.setBounds(2, 2, 290, 26);

        jPanel2.setBackground(new java.awt.Color(0, 0, 0));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 51)));
        jPanel2.setLayout(null);
        jPanel1.add(jPanel2);
        // The inner view area sits below the 26-pixel-high song-name row and above the row of
        // small buttons at y 300.
        jPanel2.setBounds(10, 30, 350, 260);

        countTime_Label.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        countTime_Label.setForeground(new java.awt.Color(255, 255, 255));
        countTime_Label.setText("00:00");
        jPanel1.add(countTime_Label);
        countTime_Label.setBounds(320, 340, 40, 20);

        nowTime_Label.setFont(new java.awt.Font("宋体", 0, 14)); // NOI18N
        nowTime_Label.setForeground(new java.awt.Color(255, 255, 255));
        nowTime_Label.setText("00:00");
        jPanel1.add(nowTime_Label);
        nowTime_Label.setBounds(15, 340, 35, 20);

        songList_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 24,24,"/图标/music/fileList.png")));//歌单界面 图标
        songList_Button.setToolTipText("歌曲列表");
        songList_Button.setContentAreaFilled(false);
        songList_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                songList_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                songList_ButtonMouseExited(evt);
            }
        });
        songList_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                songList_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(songList_Button);
        songList_Button.setBounds(320, 300, 24, 24);

        tvShow_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 24,24,"/图标/music/musiccircle_small_radar.png"))); // NOI18N
        tvShow_Button.setToolTipText("音乐示波器");
        tvShow_Button.setContentAreaFilled(false);
        tvShow_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                tvShow_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                tvShow_ButtonMouseExited(evt);
            }
        });
        tvShow_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tvShow_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(tvShow_Button);
        tvShow_Button.setBounds(200, 300, 24, 24);

        // The starting icon is the same file that playerType() sets for repeat-all; the tooltip is
        // set only on the first mode change.
        playerType_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 24,24,"/图标/music/playmode_repeat1.png"))); // NOI18N
        playerType_Button.setContentAreaFilled(false);
        playerType_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                playerType_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                playerType_ButtonMouseExited(evt);
            }
        });
        playerType_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                playerType_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(playerType_Button);
        playerType_Button.setBounds(20, 300, 24, 24);

        sound_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 24,24,"/图标/music/headset.png"))); // NOI18N
        sound_Button.setToolTipText("声音调节");
        sound_Button.setContentAreaFilled(false);
        sound_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                sound_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                sound_ButtonMouseExited(evt);
            }
        });
        sound_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sound_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(sound_Button);
        sound_Button.setBounds(80, 300, 24, 24);

        lrcList_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 24,24,"/图标/music/lyric_pic.png"))); // NOI18N
        lrcList_Button.setToolTipText("歌词显示");
        lrcList_Button.setContentAreaFilled(false);
        lrcList_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lrcList_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lrcList_ButtonMouseExited(evt);
            }
        });
        lrcList_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lrcList_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(lrcList_Button);
        lrcList_Button.setBounds(260, 300, 24, 24);

        pLv_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 24,24,"/图标/music/other.png"))); // NOI18N
        pLv_Button.setToolTipText("音频设置");
        pLv_Button.setContentAreaFilled(false);
        pLv_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                pLv_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                pLv_ButtonMouseExited(evt);
            }
        });
        jPanel1.add(pLv_Button);
        pLv_Button.setBounds(140, 300, 24, 24);

        setting_Button.setIcon(new javax.swing.ImageIcon(Common.getImage(this, 24,24,"/图标/music/setting.png"))); // NOI18N
        setting_Button.setContentAreaFilled(false);
        setting_Button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                setting_ButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                setting_ButtonMouseExited(evt);
            }
        });
        setting_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                setting_ButtonActionPerformed(evt);
            }
        });
        jPanel1.add(setting_Button);
        setting_Button.setBounds(312, 4, 24, 24);

        // The content pane uses GroupLayout only to hold jPanel1, with a preferred size of 370 by
        // 425 that can stretch up to Short.MAX_VALUE; pack() sizes the dialog from these values.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 370, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 425, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Play and pause share one button; musicPlayerState() decides the action from the player
     * state.
     */
    private void player_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_player_ButtonActionPerformed
        musicPlayerState();
    }//GEN-LAST:event_player_ButtonActionPerformed

    /**
     * Disposes only this dialog and does not call closePlayer(), so the player itself is not asked
     * to stop here.
     */
    private void close_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_close_ButtonActionPerformed
        this.dispose();
    }//GEN-LAST:event_close_ButtonActionPerformed

    /**
     * Previous and next go straight to MusicPlayer, and neither changes any icon in this dialog.
     */
    private void up_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_up_ButtonActionPerformed
        MusicPlayer.getInstance().up();
    }//GEN-LAST:event_up_ButtonActionPerformed

    private void next_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_next_ButtonActionPerformed
        MusicPlayer.getInstance().next();
    }//GEN-LAST:event_next_ButtonActionPerformed

    /**
     * Passes both the screen point and the point within the label to a new CenterWindow; the drag
     * handler below sends only the current screen point.
     */
    private void SongName_LabelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SongName_LabelMousePressed
        new CenterWindow(evt.getXOnScreen(),evt.getYOnScreen(),evt.getX(),evt.getY());
    }//GEN-LAST:event_SongName_LabelMousePressed

    /**
     * Each drag event passes this dialog and the current screen position to
     * CenterWindow.MoveWindow.
     */
    private void SongName_LabelMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_SongName_LabelMouseDragged
        CenterWindow.MoveWindow(this, evt.getXOnScreen(),evt.getYOnScreen());
    }//GEN-LAST:event_SongName_LabelMouseDragged

    private void setting_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_setting_ButtonActionPerformed
       
    }//GEN-LAST:event_setting_ButtonActionPerformed

    /**
     * The song list and lyrics buttons both go through panelShow, so switching to one view hides
     * the other.
     */
    private void songList_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_songList_ButtonActionPerformed
        panelShow(songList);
    }//GEN-LAST:event_songList_ButtonActionPerformed

    /**
     * This button toggles the song display strip instead of switching the main view, so the strip
     * can be open under either the list or the lyrics.
     */
    private void tvShow_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tvShow_ButtonActionPerformed
        songShowState();
    }//GEN-LAST:event_tvShow_ButtonActionPerformed

    private void sound_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sound_ButtonActionPerformed
        
    }//GEN-LAST:event_sound_ButtonActionPerformed

    /**
     * Each click moves the play mode one step through the cycle in playerType().
     */
    private void playerType_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_playerType_ButtonActionPerformed
        playerType();
    }//GEN-LAST:event_playerType_ButtonActionPerformed

    /**
     * The enter and exit handlers come in pairs for each button, and all of them only change the
     * hover border through setButton.
     */
    private void close_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_close_ButtonMouseEntered
        setButton(close_Button,true);
    }//GEN-LAST:event_close_ButtonMouseEntered

    private void close_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_close_ButtonMouseExited
        setButton(close_Button,false);
    }//GEN-LAST:event_close_ButtonMouseExited

    private void setting_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_setting_ButtonMouseEntered
        setButton(setting_Button,true);
    }//GEN-LAST:event_setting_ButtonMouseEntered

    private void setting_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_setting_ButtonMouseExited
        setButton(setting_Button,false);
    }//GEN-LAST:event_setting_ButtonMouseExited

    private void player_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_player_ButtonMouseEntered
        setButton(player_Button,true);
    }//GEN-LAST:event_player_ButtonMouseEntered

    private void player_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_player_ButtonMouseExited
        setButton(player_Button,false);
    }//GEN-LAST:event_player_ButtonMouseExited

    private void next_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_next_ButtonMouseEntered
        setButton(next_Button,true);
    }//GEN-LAST:event_next_ButtonMouseEntered

    private void next_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_next_ButtonMouseExited
        setButton(next_Button,false);
    }//GEN-LAST:event_next_ButtonMouseExited

    private void up_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_up_ButtonMouseEntered
        setButton(up_Button,true);
    }//GEN-LAST:event_up_ButtonMouseEntered

    private void up_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_up_ButtonMouseExited
        setButton(up_Button,false);
    }//GEN-LAST:event_up_ButtonMouseExited

    private void songList_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_songList_ButtonMouseEntered
        setButton(songList_Button,true);
    }//GEN-LAST:event_songList_ButtonMouseEntered

    private void songList_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_songList_ButtonMouseExited
        setButton(songList_Button,false);
    }//GEN-LAST:event_songList_ButtonMouseExited

    private void lrcList_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lrcList_ButtonMouseEntered
        setButton(lrcList_Button,true);
    }//GEN-LAST:event_lrcList_ButtonMouseEntered

    private void lrcList_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lrcList_ButtonMouseExited
        setButton(lrcList_Button,false);
    }//GEN-LAST:event_lrcList_ButtonMouseExited

    private void tvShow_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tvShow_ButtonMouseEntered
        setButton(tvShow_Button,true);
    }//GEN-LAST:event_tvShow_ButtonMouseEntered

    private void tvShow_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tvShow_ButtonMouseExited
        setButton(tvShow_Button,false);
    }//GEN-LAST:event_tvShow_ButtonMouseExited

    private void pLv_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_pLv_ButtonMouseEntered
        setButton(pLv_Button,true);
    }//GEN-LAST:event_pLv_ButtonMouseEntered

    private void pLv_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_pLv_ButtonMouseExited
        setButton(pLv_Button,false);
    }//GEN-LAST:event_pLv_ButtonMouseExited

    private void sound_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_sound_ButtonMouseEntered
        setButton(sound_Button,true);
    }//GEN-LAST:event_sound_ButtonMouseEntered

    private void sound_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_sound_ButtonMouseExited
        setButton(sound_Button,false);
    }//GEN-LAST:event_sound_ButtonMouseExited

    private void playerType_ButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_playerType_ButtonMouseEntered
        setButton(playerType_Button,true);
    }//GEN-LAST:event_playerType_ButtonMouseEntered

    private void playerType_ButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_playerType_ButtonMouseExited
        setButton(playerType_Button,false);
    }//GEN-LAST:event_playerType_ButtonMouseExited

    /**
     * Shows the lyrics view in the same area as the song list.
     */
    private void lrcList_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_lrcList_ButtonActionPerformed
        panelShow(lrcLabel);
    }//GEN-LAST:event_lrcList_ButtonActionPerformed
    
  
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The dialog was already built during class initialization, before main ran; only
        // setVisible is queued onto the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
               MusicMainJDialog.musicMain.setVisible(true);
            }
        });
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel SongName_Label;
    private javax.swing.JButton close_Button;
    private javax.swing.JLabel countTime_Label;
    /**
     * jPanel1 is the outer black panel with a cyan border that holds every control; jPanel2 is the
     * inner black view area with a yellow border.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JButton lrcList_Button;
    private javax.swing.JButton next_Button;
    private javax.swing.JLabel nowTime_Label;
    private javax.swing.JButton pLv_Button;
    private javax.swing.JButton playerType_Button;
    private javax.swing.JButton player_Button;
    private javax.swing.JButton setting_Button;
    private javax.swing.JButton songList_Button;
    private javax.swing.JButton sound_Button;
    private javax.swing.JButton tvShow_Button;
    private javax.swing.JButton up_Button;
    // End of variables declaration//GEN-END:variables

  

}
