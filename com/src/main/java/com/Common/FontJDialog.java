/*
 * Modal font picker. The constructor builds the font list, style box and size spinner from the
 * font saved under fontStyle, shows the dialog, and returns only after it closes. Each control
 * change rebuilds the preview through getSelectedFont. OK copies that font into fontObject; Cancel
 * or closing the window keeps the starting font, which getFontObject then returns.
 */
package com.Common;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 字体选择对话框：关闭后由 getFontObject() 取得所选字体
 *
 */
public class FontJDialog extends JDialog {
	/**
	 * The order matches the Font style values PLAIN 0, BOLD 1, ITALIC 2 and BOLD|ITALIC 3, so the
	 * combo index is used directly as the style.
	 */
	private static final String[] STYLES = {"常规", "粗体", "斜体", "粗斜体"};
	private Font fontObject;
	private JList fontList = new JList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
	private JComboBox styleBox = new JComboBox(STYLES);
	/**
	 * Starts at 24, ranges from 6 to 96, steps by 1.
	 */
	private JSpinner sizeSpinner = new JSpinner(new SpinnerNumberModel(24, 6, 96, 1));
	private JLabel preview = new JLabel("字体 AaBb", SwingConstants.CENTER);

	/**
	 * 显示对话框，关闭后返回；打开时为配置文件中的文字样式
	 */
	public FontJDialog() {
		setTitle("字体");
		setModal(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		String[] fontStyle = ConfigFile.getKey("fontStyle", ",");
		// Falls back to a plain 24-point dialog font when the key is missing or has fewer than
		// three comma parts; for example, name,1,16 gives a bold 16-point font.
		fontObject = fontStyle == null || fontStyle.length < 3 ? new Font(Font.DIALOG, Font.PLAIN, 24)
				: new Font(fontStyle[0], Integer.parseInt(fontStyle[1]), Integer.parseInt(fontStyle[2]));
		// A family name not in the system list leaves the list without a selection, and
		// getSelectedFont then keeps the starting name.
		fontList.setSelectedValue(fontObject.getName(), true);
		styleBox.setSelectedIndex(fontObject.getStyle());
		sizeSpinner.setValue(fontObject.getSize());
		preview.setFont(fontObject);

		fontList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				preview.setFont(getSelectedFont());
			}
		});
		styleBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				preview.setFont(getSelectedFont());
			}
		});
		sizeSpinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				preview.setFont(getSelectedFont());
			}
		});
		JButton ok = new JButton("确定");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fontObject = getSelectedFont();
				dispose();
			}
		});
		JButton cancel = new JButton("取消");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});

		JPanel options = new JPanel();
		options.add(styleBox);
		options.add(sizeSpinner);
		options.add(ok);
		options.add(cancel);
		add(new JScrollPane(fontList), BorderLayout.CENTER);
		add(preview, BorderLayout.NORTH);
		add(options, BorderLayout.SOUTH);
		setSize(400, 360);
		new CenterWindow(this, 0, 0);
		// The dialog is modal, so setVisible blocks here until dispose, and callers can read
		// getFontObject right after construction.
		setVisible(true);
	}

	private Font getSelectedFont() {
		// With no list selection the current fontObject name is kept; the style is the combo index
		// and the size is the spinner's Integer value.
		String name = fontList.getSelectedValue() == null ? fontObject.getName() : (String) fontList.getSelectedValue();
		return new Font(name, styleBox.getSelectedIndex(), (Integer) sizeSpinner.getValue());
	}

	/**
	 * 所选字体；未选择而关闭时为打开时的字体
	 */
	public Font getFontObject() {
		return fontObject;
	}
}
