/*
 * One row of the hotkey settings: a blue label and a text field side by side in a one-by-two grid,
 * with the label text and field value set and read through the accessors.
 */
package com.NorneRio;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 系统热键设置中的一行：名称与热键
 *
 */
public class keyPanel extends JPanel {
	private JLabel label = new JLabel();
	private JTextField jText = new JTextField();

	public keyPanel() {
		// Transparent, so the parent's background shows through the row.
		setOpaque(false);
		setLayout(new GridLayout(1, 2, 5, 0));
		label.setFont(new Font("宋体", 0, 14));
		label.setForeground(new Color(51, 102, 255));
		add(label);
		add(jText);
	}

	public void setLabelText(String text) {
		label.setText(text);
	}

	public void setJText(String text) {
		jText.setText(text);
	}

	public String getJText() {
		return jText.getText();
	}
}
