/*
 * A modal settings dialog that loads every option from ConfigFile into its fields, lets the user
 * change them, and writes them all back in one batch. The constructor builds the widgets, centres
 * the window and then calls init, which reads each key and records the starting storage path.
 * Path, colour and font fields are read-only and change only through the file chooser, colour
 * chooser, font dialog and default-button handlers. The hotkey rows are keyPanel instances created
 * at run time. Saving goes through checkData first; only when it passes does save build a
 * key-to-text map, hand it to ConfigFile.saveConfigFile, reload the configuration and close the
 * dialog.
 */
package com.NorneRio;

import com.Common.CenterWindow;
import com.Common.Common;
import com.Common.ConfigFile;
import com.Common.FontJDialog;
import com.Common.InterListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

//系统设置
public class SystemSetup extends JDialog {
    /**
     * Compared with the storage field in checkData to detect a path change, and written back into
     * that field when the user declines the change.
     */
    private String path = null; //存储的原始初始路径
    /**
     * Set by the colour-chooser handlers but overwritten from the swatch backgrounds in save, so
     * the swatches, not these fields, are the source of the stored colours.
     */
    private Color darkColor, fontColor; //背景颜色与字体颜色
    /**
     * One row per hotkey, in the fixed order of the title array in keyboardInit; that order is
     * also each key's position in the saved keyStr text.
     */
    private keyPanel[] kPanel;
    /**
     * Created on first use and then reused, so a later opening starts in the directory last
     * browsed rather than at the initial folder.
     */
    private JFileChooser chooser1 = null;

    public SystemSetup() {
        // The widgets must exist before init fills them, so initComponents runs first; init's
        // setSize then replaces the size that pack chose.
        initComponents();
        new CenterWindow(this, 0, -30);
        init();
    }

    //初始化
    private void init() {
        // Replaces the 613 by 590 size that pack took from the content layout's preferred height
        // with a fixed 613 by 430.
        setSize(613, 430);
        jTextField1.setText(ConfigFile.getKey("inPath"));
        // Read back from the field rather than from ConfigFile, so a missing key, shown as empty
        // text, leaves path as an empty string and not null; checkData calls equals on it.
        path = jTextField1.getText();
        jTextField2.setText(ConfigFile.getKey("outPath"));
        jTextField3.setText(ConfigFile.getKey("jianGeTime"));
        jTextField4.setText(ConfigFile.getKey("shiJian"));
        jTextField5.setText(ConfigFile.getKey("qiuShuLiang"));
        // The colour swatches show their value as a background colour, not as text.
        jTextField6.setBackground(ConfigFile.getColor("fontColor"));
        jTextField7.setBackground(ConfigFile.getColor("backColor"));
        jTextField8.setText(ConfigFile.getKey("fontStyle"));
        String isStart = ConfigFile.getKey("isStart");
        // Only the exact text true ticks the box; a missing key or any other text leaves it
        // unticked.
        if (isStart != null && isStart.equals("true"))
            jCheckBox1.setSelected(true);
        keyboardInit();
        mailClientPath_Field.setText(ConfigFile.getKey("mailClientPath"));
        mailCheakTime_Field.setText(ConfigFile.getKey("mailCheakTime"));
        String isCheak = ConfigFile.getKey("isCheak");
        if (isCheak != null && isCheak.equals("true"))
            isCheak_Box.setSelected(true);
        mailName_Field.setText(ConfigFile.getKey("mailName"));
        // jPanel5 has a null layout and does not compute a preferred size from its children, so
        // the scroll pane needs this one. A height of 530 covers the lowest group, the hotkey
        // panel at y 370 with height 150, which ends at 520.
        jPanel5.setPreferredSize(new Dimension(560, 530)); //给滚动框界面重新设置合适的大小
    }

    //系统热键初始化
    private void keyboardInit() {
        // The order of these labels fixes which hotkey each position of the saved keyStr belongs
        // to; reordering them would attach every stored key to a different action.
        String[] title = new String[]{"文件管理", "文件查询", "单词翻译搜索", "问题记录", "显示主程序", "桌面管理", "百度搜索", "百度翻译"};
        kPanel = new keyPanel[title.length];
        // Replaces the generated GroupLayout. (8 + 1) / 2 gives 4 rows, and with 0 columns
        // GridLayout derives the column count from the number of components, so the 8 rows fill 2
        // columns. An odd count rounds the rows up.
        jPanel6.setLayout(new GridLayout((kPanel.length + 1) / 2, 0));
        for (int i = 0; i < kPanel.length; i++) {
            kPanel[i] = new keyPanel();
            kPanel[i].setLabelText(title[i]);
            jPanel6.add(kPanel[i]);
        }
        // The pattern \\* matches the literal asterisk that getKeyStr writes after every hotkey.
        // Each resulting piece goes to the row with the same index.
        String[] keyValues = ConfigFile.getKey("keyStr", "\\*");
        // A null result leaves the rows untouched.
        if (keyValues != null) {
            for (int i = 0; i < keyValues.length; i++)
                kPanel[i].setJText(keyValues[i]);
        }
    }

    //获取组合键字符串
    private String getKeyStr() {
        // Each row's text is followed by an asterisk, including the last one. Eight rows a through
        // h give a*b*c*d*e*f*g*h*, and keyboardInit splits on that same character.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < kPanel.length; i++)
            buffer.append(kPanel[i].getJText() + "*");
        return buffer.toString();
    }

    //验证数据
    private boolean checkData() {
        String msg = null;
        int jianGeTime = 0;
        int xiuXiTime = 0;
        // msg is reassigned before each parse, so if parseInt throws, the catch block reports the
        // field whose text failed.
        try {
            msg = "请输入数字类型的休息间隔!";
            jianGeTime = Integer.parseInt(jTextField3.getText());
            // A parse that succeeds can still yield zero or a negative value. These are refused
            // here, and focus moves to the offending field before the message is shown.
            if (jianGeTime < 1) {
                jTextField3.requestFocus();
                JOptionPane.showMessageDialog(this, "请输入大于0的休息间隔!", "系统提示", JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
            msg = "请输入数字类型的休息时间!";
            xiuXiTime = Integer.parseInt(jTextField4.getText());
            if (xiuXiTime < 1) {
                jTextField4.requestFocus();
                JOptionPane.showMessageDialog(this, "请输入大于0的休息时间!", "系统提示", JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
            // Interval minus rest time must be at least 6 minutes. An interval of 30 with a rest
            // of 25 gives 5 and is refused, while 31 with 25 gives 6 and passes. No field receives
            // focus in this case.
            if ((jianGeTime - xiuXiTime) < 6) {
                JOptionPane.showMessageDialog(this, "间隔时间必须比休息时间大5分钟以上!", "系统提示", JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
            msg = "请输入数字类型的小球数量!";
            // Only counts above 12 are refused. Text that is not an integer ends up in the catch
            // block with the message set just above.
            if (Integer.parseInt(jTextField5.getText()) > 12) {
                jTextField5.requestFocus();
                JOptionPane.showMessageDialog(this, "小球数量不要大于12个!", "系统提示", JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
            msg = "请输入数字类型的邮件检测周期!";
            // An empty check period is accepted, because the short-circuit && skips the parse. Any
            // other text must parse to 5 or more, so 4 is refused and 5 passes.
            if (mailCheakTime_Field.getText().length() != 0 && Integer.parseInt(mailCheakTime_Field.getText()) < 5) {
                mailCheakTime_Field.requestFocus();
                JOptionPane.showMessageDialog(this, "邮件检测周期必须大于或等于5分钟!", "系统提示", JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, msg, "系统提示", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        // Runs only after every numeric check has passed. Declining the prompt restores the
        // original path, yet the method still returns true, so saving continues with the old
        // storage path and all the other edits.
        if (!path.equals(jTextField1.getText())) {
            int result = JOptionPane.showConfirmDialog(this, "<html>存储路径有变动是否修改? 注意:存储路径变动后,<br>应把以前对应目录下的所有文件拷贝到新的目录下<br>否则数据库对应的路径将找不到文件</html>", "系统提示", JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION)
                jTextField1.setText(path);
        }
        return true;
    }

    //保存配置文件
    private void saveConfigData() {
        // save runs only when checkData returns true; a failed check leaves the dialog open with
        // the user's edits in place.
        if (checkData())
            save();
    }

    //保存数据
    private void save() {
        // The keys match the ones init reads, so each saved value reappears in the same field the
        // next time the dialog opens. Every value put here is a String.
        HashMap map = new HashMap();
        map.put("inPath", jTextField1.getText());
        map.put("outPath", jTextField2.getText());
        map.put("jianGeTime", jTextField3.getText());
        map.put("shiJian", jTextField4.getText());
        // Booleans are stored as the text true or false, which init compares against the literal
        // true.
        map.put("isStart", jCheckBox1.isSelected() + "");
        map.put("qiuShuLiang", jTextField5.getText());
        // The colours come from the swatch backgrounds. A cancelled chooser leaves fontColor or
        // darkColor null, but that has no effect here.
        fontColor = jTextField6.getBackground();
        darkColor = jTextField7.getBackground();
        // Each colour is stored as its red, green and blue values joined by commas, with a
        // trailing comma; pure red becomes "255,0,0,". Alpha is not kept.
        map.put("fontColor", fontColor.getRed() + "," + fontColor.getGreen() + "," + fontColor.getBlue() + ",");
        map.put("backColor", darkColor.getRed() + "," + darkColor.getGreen() + "," + darkColor.getBlue() + ",");
        map.put("fontStyle", jTextField8.getText());
        map.put("keyStr", getKeyStr());
        map.put("mailClientPath", mailClientPath_Field.getText());
        map.put("mailCheakTime", mailCheakTime_Field.getText());
        map.put("isCheak", isCheak_Box.isSelected() + "");
        map.put("mailName", mailName_Field.getText());
        // The configuration is reloaded and the dialog closed only when the write succeeds; on
        // failure the dialog stays open, so nothing typed is lost.
        if (ConfigFile.saveConfigFile(map)) {
            ConfigFile.getConfigFile();//保存之后重新读取一次配置文件
            this.dispose();
        } else
            JOptionPane.showMessageDialog(this, "配置文件数据保存失败！", "系统提示", JOptionPane.INFORMATION_MESSAGE);
    }

    //打开文件选择窗口
    private void fileChooser(JTextField field, int type) {
        if (chooser1 == null)
            chooser1 = new JFileChooser("D:\\");
        // type is a JFileChooser selection mode: DIRECTORIES_ONLY for the storage and export paths,
        // FILES_ONLY for the mail client.
        chooser1.setFileSelectionMode(type);
        // A save dialog serves both folder and file selection. Only APPROVE_OPTION writes to the
        // field, so cancelling leaves the field unchanged.
        int returnVal = chooser1.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            String absolutePath = chooser1.getSelectedFile().getAbsolutePath();
            // Directory paths get a trailing backslash, so D:\data becomes D:\data\, while a drive
            // root that already ends in a backslash is left alone. File paths are used exactly as
            // returned.
            if (type == JFileChooser.DIRECTORIES_ONLY && absolutePath.charAt(absolutePath.length() - 1) != '\\')
                absolutePath += "\\";
            field.setText(absolutePath);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jLabel1 = new JLabel();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jScrollPane1 = new JScrollPane();
        jPanel5 = new JPanel();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jTextField1 = new JTextField();
        jButton4 = new JButton();
        jLabel4 = new JLabel();
        jTextField2 = new JTextField();
        jButton5 = new JButton();
        jPanel3 = new JPanel();
        jLabel5 = new JLabel();
        jTextField3 = new JTextField();
        jCheckBox1 = new JCheckBox();
        jLabel6 = new JLabel();
        jTextField4 = new JTextField();
        jLabel7 = new JLabel();
        jTextField5 = new JTextField();
        jPanel4 = new JPanel();
        jLabel8 = new JLabel();
        jTextField6 = new JTextField();
        jLabel9 = new JLabel();
        jTextField7 = new JTextField();
        jButton6 = new JButton();
        jTextField8 = new JTextField();
        jLabel10 = new JLabel();
        jPanel6 = new JPanel();
        jPanel7 = new JPanel();
        jLabel11 = new JLabel();
        mailClientPath_Field = new JTextField();
        mailConfigure_Button = new JButton();
        clientChoose_Button = new JButton();
        jLabel12 = new JLabel();
        mailCheakTime_Field = new JTextField();
        isCheak_Box = new JCheckBox();
        jLabel13 = new JLabel();
        mailName_Field = new JTextField();
        jLabel2 = new JLabel();

        // With no native title bar, the close button jButton1 and the draggable header image
        // jLabel1 stand in for one. Because the dialog is modal, setVisible blocks its caller
        // until the dialog is disposed.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setModal(true);
        setResizable(false);
        setUndecorated(true);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(51, 153, 255), 2));
        // Absolute positioning: every child below is placed with setBounds, so moving a control
        // means editing its coordinates by hand.
        jPanel1.setLayout(null);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/图标/guanbi.PNG"))); // NOI18N
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1);
        jButton1.setBounds(568, 3, 40, 20);

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/图标/tou.PNG"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabel1MousePressed(evt);
            }
        });
        jLabel1.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                jLabel1MouseDragged(evt);
            }
        });
        jPanel1.add(jLabel1);
        // The header spans the strip that holds the close button. Because jButton1 was added
        // first, it sits above the label in the z-order, so clicks between x 568 and 608 reach the
        // button rather than the label.
        jLabel1.setBounds(2, 2, 610, 22);

        jButton2.setForeground(new Color(51, 102, 255));
        jButton2.setText("取消");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2);
        jButton2.setBounds(330, 380, 60, 25);

        jButton3.setForeground(new Color(51, 102, 255));
        jButton3.setText("保存");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3);
        jButton3.setBounds(220, 380, 60, 25);

        jScrollPane1.setOpaque(false);

        jPanel5.setBackground(new Color(217, 245, 238));
        // Null layout: the five titled groups are stacked by hand at y 0, 110, 180, 250 and 370,
        // which is why init has to give this panel a preferred size for scrolling.
        jPanel5.setLayout(null);

        jPanel2.setBorder(BorderFactory.createTitledBorder(null, "文件路径设置", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("宋体", 0, 12), new Color(51, 51, 255))); // NOI18N
        jPanel2.setOpaque(false);
        jPanel2.setLayout(null);

        jLabel3.setFont(new Font("宋体", 0, 14));
        jLabel3.setForeground(new Color(51, 102, 255));
        jLabel3.setText("文件存储路径");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(20, 30, 90, 20);

        jTextField1.setEditable(false);
        jTextField1.setOpaque(false);
        jPanel2.add(jTextField1);
        jTextField1.setBounds(110, 30, 380, 25);

        jButton4.setForeground(new Color(51, 102, 255));
        jButton4.setText("选择");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4);
        jButton4.setBounds(500, 30, 60, 25);

        jLabel4.setFont(new Font("宋体", 0, 14));
        jLabel4.setForeground(new Color(51, 102, 255));
        jLabel4.setText("文件导出路径");
        jPanel2.add(jLabel4);
        jLabel4.setBounds(20, 70, 90, 20);

        jTextField2.setEditable(false);
        jTextField2.setOpaque(false);
        jPanel2.add(jTextField2);
        jTextField2.setBounds(110, 70, 380, 25);

        jButton5.setForeground(new Color(51, 102, 255));
        jButton5.setText("选择");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5);
        jButton5.setBounds(500, 70, 60, 25);

        jPanel5.add(jPanel2);
        jPanel2.setBounds(0, 0, 570, 110);

        jPanel3.setBorder(BorderFactory.createTitledBorder(null, "定时休息提醒设置", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("宋体", 0, 12), new Color(51, 51, 255))); // NOI18N
        jPanel3.setOpaque(false);
        jPanel3.setLayout(null);

        jLabel5.setFont(new Font("宋体", 0, 14));
        jLabel5.setForeground(new Color(51, 102, 255));
        jLabel5.setText("休息时间(分钟)");
        jPanel3.add(jLabel5);
        jLabel5.setBounds(180, 30, 100, 20);

        jTextField3.setFont(new Font("宋体", 0, 14));
        jTextField3.setOpaque(false);
        jPanel3.add(jTextField3);
        // Although it is created right after jLabel5, this field sits at x 120 beside jLabel6
        // (rest interval, at x 20), so it holds the interval saved as jianGeTime. jTextField4, at
        // x 280 beside jLabel5, holds the rest time.
        jTextField3.setBounds(120, 30, 50, 25);

        jCheckBox1.setFont(new Font("宋体", 0, 14));
        jCheckBox1.setForeground(new Color(51, 102, 255));
        jCheckBox1.setText("是否开启");
        jCheckBox1.setOpaque(false);
        jPanel3.add(jCheckBox1);
        jCheckBox1.setBounds(350, 30, 85, 23);

        jLabel6.setFont(new Font("宋体", 0, 14));
        jLabel6.setForeground(new Color(51, 102, 255));
        jLabel6.setText("休息间隔(分钟)");
        jPanel3.add(jLabel6);
        jLabel6.setBounds(20, 30, 100, 20);

        jTextField4.setFont(new Font("宋体", 0, 14));
        jTextField4.setOpaque(false);
        jPanel3.add(jTextField4);
        jTextField4.setBounds(280, 30, 50, 25);

        jLabel7.setFont(new Font("宋体", 0, 14));
        jLabel7.setForeground(new Color(51, 102, 255));
        jLabel7.setText("小球数量");
        jPanel3.add(jLabel7);
        jLabel7.setBounds(440, 30, 60, 20);

        jTextField5.setFont(new Font("宋体", 0, 14));
        jTextField5.setOpaque(false);
        jPanel3.add(jTextField5);
        jTextField5.setBounds(500, 30, 50, 25);

        jPanel5.add(jPanel3);
        jPanel3.setBounds(0, 110, 570, 70);

        jPanel4.setBorder(BorderFactory.createTitledBorder(null, "弹出消息框参数设置", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("宋体", 0, 12), new Color(51, 51, 255))); // NOI18N
        jPanel4.setOpaque(false);
        jPanel4.setLayout(null);

        jLabel8.setFont(new Font("宋体", 0, 14));
        jLabel8.setForeground(new Color(51, 102, 255));
        jLabel8.setText("背景颜色");
        jPanel4.add(jLabel8);
        jLabel8.setBounds(140, 30, 60, 20);

        jTextField6.setEditable(false);
        jTextField6.setFont(new Font("宋体", 0, 14));
        jTextField6.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jTextField6MousePressed(evt);
            }
        });
        jPanel4.add(jTextField6);
        // Placed at x 80 next to jLabel9 (text colour) and stored under fontColor. jTextField7, at
        // x 200 next to jLabel8, is the background colour stored under backColor.
        jTextField6.setBounds(80, 30, 50, 25);

        jLabel9.setFont(new Font("宋体", 0, 14));
        jLabel9.setForeground(new Color(51, 102, 255));
        jLabel9.setText("文字颜色");
        jPanel4.add(jLabel9);
        jLabel9.setBounds(20, 30, 60, 20);

        jTextField7.setEditable(false);
        jTextField7.setFont(new Font("宋体", 0, 14));
        jTextField7.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jTextField7MousePressed(evt);
            }
        });
        jPanel4.add(jTextField7);
        jTextField7.setBounds(200, 30, 50, 25);

        jButton6.setForeground(new Color(51, 102, 255));
        jButton6.setText("默认");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6);
        jButton6.setBounds(500, 30, 60, 25);

        jTextField8.setEditable(false);
        // Read-only; only a click here (opening the font dialog) or the default button changes its
        // text.
        jTextField8.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jTextField8MousePressed(evt);
            }
        });
        jPanel4.add(jTextField8);
        jTextField8.setBounds(320, 30, 170, 25);

        jLabel10.setFont(new Font("宋体", 0, 14));
        jLabel10.setForeground(new Color(51, 102, 255));
        jLabel10.setText("文字样式");
        jPanel4.add(jLabel10);
        jLabel10.setBounds(260, 30, 60, 20);

        jPanel5.add(jPanel4);
        jPanel4.setBounds(0, 180, 570, 70);

        jPanel6.setBorder(BorderFactory.createTitledBorder(null, "系统热键设置", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("宋体", 0, 12), new Color(51, 51, 255))); // NOI18N
        jPanel6.setOpaque(false);

        // This fixed-gap layout is discarded when keyboardInit installs a GridLayout before adding
        // the hotkey rows.
        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 558, Short.MAX_VALUE)
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 124, Short.MAX_VALUE)
        );

        jPanel5.add(jPanel6);
        jPanel6.setBounds(0, 370, 570, 150);

        jPanel7.setBorder(BorderFactory.createTitledBorder(null, "邮件提醒设置", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("宋体", 0, 12), new Color(51, 51, 255))); // NOI18N
        jPanel7.setOpaque(false);
        jPanel7.setLayout(null);

        jLabel11.setFont(new Font("宋体", 0, 14));
        jLabel11.setForeground(new Color(51, 102, 255));
        jLabel11.setText("检测周期(分)");
        jPanel7.add(jLabel11);
        jLabel11.setBounds(20, 70, 90, 20);

        mailClientPath_Field.setEditable(false);
        mailClientPath_Field.setOpaque(false);
        jPanel7.add(mailClientPath_Field);
        mailClientPath_Field.setBounds(100, 30, 390, 25);

        mailConfigure_Button.setForeground(new Color(51, 102, 255));
        mailConfigure_Button.setText("邮箱配置");
        mailConfigure_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                mailConfigure_ButtonActionPerformed(evt);
            }
        });
        jPanel7.add(mailConfigure_Button);
        mailConfigure_Button.setBounds(480, 70, 80, 25);

        clientChoose_Button.setForeground(new Color(51, 102, 255));
        clientChoose_Button.setText("选择");
        clientChoose_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clientChoose_ButtonActionPerformed(evt);
            }
        });
        jPanel7.add(clientChoose_Button);
        clientChoose_Button.setBounds(500, 30, 60, 25);

        jLabel12.setFont(new Font("宋体", 0, 14));
        jLabel12.setForeground(new Color(51, 102, 255));
        jLabel12.setText("远程控制邮箱");
        jPanel7.add(jLabel12);
        jLabel12.setBounds(255, 70, 100, 20);

        mailCheakTime_Field.setFont(new Font("宋体", 0, 14));
        mailCheakTime_Field.setOpaque(false);
        jPanel7.add(mailCheakTime_Field);
        mailCheakTime_Field.setBounds(110, 70, 40, 25);

        isCheak_Box.setFont(new Font("宋体", 0, 14));
        isCheak_Box.setForeground(new Color(51, 102, 255));
        isCheak_Box.setText("自动检测");
        isCheak_Box.setOpaque(false);
        jPanel7.add(isCheak_Box);
        isCheak_Box.setBounds(160, 70, 90, 20);

        jLabel13.setFont(new Font("宋体", 0, 14));
        jLabel13.setForeground(new Color(51, 102, 255));
        jLabel13.setText("邮件客户端");
        jPanel7.add(jLabel13);
        jLabel13.setBounds(20, 30, 80, 20);

        mailName_Field.setOpaque(false);
        jPanel7.add(mailName_Field);
        mailName_Field.setBounds(345, 70, 120, 25);

        jPanel5.add(jPanel7);
        jPanel7.setBounds(0, 250, 570, 120);

        // jPanel5 is the scrolled view; its scrollable extent comes from the preferred size set in
        // init.
        jScrollPane1.setViewportView(jPanel5);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(10, 40, 590, 320);

        // Added to jPanel1 last, the background image is bottom-most in the paint order, so every
        // earlier control draws over it. It is requested at the 608 by 403 size of its bounds.
        jLabel2.setIcon(new ImageIcon(Common.getImage(this, 608, 403, "/图标/beijing.PNG"))); // NOI18N
        jPanel1.add(jLabel2);
        jLabel2.setBounds(2, 24, 608, 403);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 613, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 590, Short.MAX_VALUE)
        );

        // Sizes the dialog from the layout's preferred 613 by 590; init later overrides this with
        // setSize.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Closes without saving, so all edits in the fields are discarded; the Cancel button does
        // the same.
        dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        saveConfigData();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jLabel1MouseDragged(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseDragged
        // While dragging, passes only the pointer's screen position to CenterWindow.MoveWindow.
        CenterWindow.MoveWindow(this, evt.getXOnScreen(), evt.getYOnScreen());
    }//GEN-LAST:event_jLabel1MouseDragged

    private void jLabel1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jLabel1MousePressed
        // At the press, gives CenterWindow both the screen position and the position inside the
        // label; the drag handler later supplies only screen coordinates.
        new CenterWindow(evt.getXOnScreen(), evt.getYOnScreen(), evt.getX(), evt.getY());
    }//GEN-LAST:event_jLabel1MousePressed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        fileChooser(jTextField1, JFileChooser.DIRECTORIES_ONLY);
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        fileChooser(jTextField2, JFileChooser.DIRECTORIES_ONLY);
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        // Changes only the fields; nothing is written until Save passes checkData. The font text
        // 楷体,3,24 follows the name,style,size form built in jTextField8MousePressed, where style 3
        // is Font.BOLD plus Font.ITALIC.
        jTextField6.setBackground(Color.red);
        jTextField7.setBackground(Color.black);
        jTextField8.setText("楷体,3,24");
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jTextField6MousePressed(MouseEvent evt) {//GEN-FIRST:event_jTextField6MousePressed
        // JColorChooser returns null on cancel, so the swatch keeps its colour. The chooser opens
        // on white, not on the swatch's current colour.
        fontColor = JColorChooser.showDialog(this, "Change label1 Color", Color.white);
        if (fontColor != null) {
            jTextField6.setBackground(fontColor);
        }
    }//GEN-LAST:event_jTextField6MousePressed

    private void jTextField7MousePressed(MouseEvent evt) {//GEN-FIRST:event_jTextField7MousePressed
        darkColor = JColorChooser.showDialog(this, "Change label1 Color", Color.white);
        if (darkColor != null) {
            jTextField7.setBackground(darkColor);
        }
    }//GEN-LAST:event_jTextField7MousePressed

    private void jTextField8MousePressed(MouseEvent evt) {//GEN-FIRST:event_jTextField8MousePressed
        FontJDialog fontJdialog = new FontJDialog();
        Font font1 = fontJdialog.getFontObject();
        // Written as name,style,size, the same comma form the default button uses and the form
        // stored under fontStyle.
        jTextField8.setText(font1.getName() + "," + font1.getStyle() + "," + font1.getSize());
    }//GEN-LAST:event_jTextField8MousePressed

    private void mailConfigure_ButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_mailConfigure_ButtonActionPerformed
        // Mail account setup is handed to the shared InterListener instance; this handler neither
        // waits for it nor reads any result.
        InterListener.getInstance().mailSetup();
    }//GEN-LAST:event_mailConfigure_ButtonActionPerformed

    private void clientChoose_ButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_clientChoose_ButtonActionPerformed
        fileChooser(mailClientPath_Field, JFileChooser.FILES_ONLY);
    }//GEN-LAST:event_clientChoose_ButtonActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Standalone entry point that builds the dialog on the event dispatch thread.
        // windowClosing fires on a system close request; the dialog's own buttons call dispose,
        // which does not raise it.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                SystemSetup dialog = new SystemSetup();
                dialog.addWindowListener(new WindowAdapter() {

                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton clientChoose_Button;
    /**
     * Enables automatic mail checking; saved as isCheak.
     */
    private JCheckBox isCheak_Box;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    /**
     * Turns the rest reminder on; saved as isStart.
     */
    private JCheckBox jCheckBox1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JScrollPane jScrollPane1;
    /**
     * Storage path, saved as inPath and compared with path on save; jTextField2 is the export
     * path, saved as outPath.
     */
    private JTextField jTextField1;
    private JTextField jTextField2;
    /**
     * Rest interval in minutes (jianGeTime); jTextField4 holds the rest time (shiJian) and
     * jTextField5 the ball count (qiuShuLiang).
     */
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    /**
     * Text-colour swatch (fontColor); jTextField7 is the background swatch (backColor) and
     * jTextField8 holds the fontStyle text.
     */
    private JTextField jTextField6;
    private JTextField jTextField7;
    private JTextField jTextField8;
    /**
     * Mail check period in minutes; it may be left empty, otherwise it must be at least 5.
     */
    private JTextField mailCheakTime_Field;
    private JTextField mailClientPath_Field;
    private JButton mailConfigure_Button;
    private JTextField mailName_Field;
    // End of variables declaration//GEN-END:variables
}
