/*
 * Singleton that opens a modal form for the mail server and password, filled from the settings
 * file. Save merges the two fields into the file through saveConfigFile, reloads the cache and
 * closes the form. A failed write keeps the form open with a message, and Cancel closes without
 * writing.
 */
package com.Common;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * 远程控制邮箱的配置
 *
 */
public class InterListener {
	/**
	 * Single instance created when the class loads and returned by getInstance.
	 */
	private static InterListener interListener = new InterListener();

	public static InterListener getInstance() {
		return interListener;
	}

	/**
	 * 邮箱配置：邮件服务器与密码，保存在配置文件中
	 */
	public void mailSetup() {
		final JDialog dialog = new JDialog();
		dialog.setTitle("邮箱配置");
		dialog.setModal(true);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		final JTextField server = new JTextField(ConfigFile.getKey("mailServer"));
		final JPasswordField password = new JPasswordField(ConfigFile.getKey("mailPassword"));
		JButton save = new JButton("保存");
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				HashMap map = new HashMap();
				map.put("mailServer", server.getText());
				// The password characters are turned into a String so the password can be stored
				// like any other property.
				map.put("mailPassword", new String(password.getPassword()));
				if (ConfigFile.saveConfigFile(map)) {
					// saveConfigFile leaves the cache as it was before the merge, so this reload
					// is what lets later getKey calls see the new values.
					ConfigFile.getConfigFile();
					dialog.dispose();
				} else
					JOptionPane.showMessageDialog(dialog, "配置文件数据保存失败！", "系统提示", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		JButton cancel = new JButton("取消");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dialog.dispose();
			}
		});
		dialog.setLayout(new GridLayout(3, 2, 5, 5));
		dialog.add(new JLabel("邮件服务器"));
		dialog.add(server);
		dialog.add(new JLabel("密码"));
		dialog.add(password);
		dialog.add(save);
		dialog.add(cancel);
		dialog.setSize(320, 120);
		new CenterWindow(dialog, 0, 0);
		// The form is modal, so this call returns only after it is disposed.
		dialog.setVisible(true);
	}
}
