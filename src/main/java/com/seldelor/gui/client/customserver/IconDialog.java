/*
 * Lets the user pick one icon from DefineTemplateDialog.iconNames, shown as a five-column grid of
 * half-size SVG previews. Showing the dialog starts a LoadRunnable thread that hands one loading
 * task per icon to a pool of four threads and waits for all of them, while each task moves the
 * progress bar forward on the event thread. When every task is done, iconsLoaded runs on the event
 * thread, builds an SVGLabel per icon, marks the one named iconName, enables OK and scrolls toward
 * it. LabelMouseHandler routes clicks to labelPressed, and dispose shuts the pool down, which
 * setVisible undoes on the next show.
 */
package com.seldelor.gui.client.customserver;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.BaseDialog;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerViewInteractor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

class IconDialog extends BaseDialog
{
	/**
	 * Size of the fixed pool in loadIconsService, so up to four icons load at once.
	 */
	static final int ICONS_LOADING_THREAD_COUNT = 4;
	private static final Logger logger = LogFactory.getSimpleLogger("IconDialog");

	/**
	 * Label with the selected border, or null when nothing is chosen; getSelectedItem reads it.
	 */
	SVGLabel selectedLabel;
	int selectedLabelIndex;
	/**
	 * One slot per icon in iconNames order, null until the first load finishes; a slot stays null
	 * when its icon could not be prepared.
	 */
	JComponent[] labels;
	JProgressBar progressBar;
	JLabel progressLabel;
	JPanel panel;
	JPanel tPanel;
	String iconName;
	JScrollPane scroller;
	ExecutorService loadIconsService;

	public IconDialog(Frame frame, String iconName_)
	{
		super(frame, GuiClientLocalizedMessages.getUIString("title_select_icon"));
		iconName = iconName_;
		// labels is still null here, so OK starts disabled until iconsLoaded enables it.
		okButton.setEnabled(labels != null);
		setResizable(true);
		setDialogType(0);
		loadIconsService = Executors.newFixedThreadPool(ICONS_LOADING_THREAD_COUNT);
	}

	@Override
	public void setVisible(boolean state_)
	{
		if (state_)
		{
			// dispose shuts the pool down and a shut-down pool rejects new tasks, so a dialog
			// shown again gets a fresh pool.
			if (loadIconsService.isShutdown())
			{
				loadIconsService = Executors.newFixedThreadPool(ICONS_LOADING_THREAD_COUNT);
			}

			setMaxIcons(DefineTemplateDialog.iconNames.length);
			// The waiting happens on a separate thread because each task calls invokeAndWait;
			// waiting on the event thread would block both sides forever.
			Thread thread = new Thread(new LoadRunnable(this));
			thread.start();
		}
		super.setVisible(state_);
	}

	@Override
	public void dispose()
	{
		// shutdown lets queued loads finish but accepts no new ones.
		loadIconsService.shutdown();
		super.dispose();
	}

	/**
	 * Create the main panel for the dialog box.
	 */
	protected JPanel createMainPanel()
	{

		JPanel topPanel = new JPanel(new BorderLayout());
		panel = new JPanel();
		panel.setOpaque(true);
		panel.setBackground(Constants.GENERAL_WHITE_COLOR);
		scroller = new JScrollPane(panel);
		topPanel.add(scroller, BorderLayout.CENTER);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gridBagConstraints = null;

		tPanel = new JPanel(gbl);
		progressLabel = new JLabel(GuiClientLocalizedMessages.getUIString("label_loading_icons_with_colon"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		// RELATIVE and REMAINDER put the label and bar on one row, and weightx 1 gives the bar all
		// spare width.
		gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
		gridBagConstraints.weightx = 0;
		tPanel.add(progressLabel, gridBagConstraints);

		progressBar = new JProgressBar();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1;
		tPanel.add(progressBar, gridBagConstraints);
		progressBar.setStringPainted(true);
		topPanel.add(tPanel, BorderLayout.NORTH);
		return topPanel;
	}

	/**
	 * Sets the range 0 to the icon count before loading; each finished task adds one through
	 * increment.
	 */
	public void setMaxIcons(int max_)
	{
		progressBar.setMaximum(max_);
		progressBar.setMinimum(0);
	}

	public void increment()
	{

		progressBar.setValue(progressBar.getValue() + 1);
	}

	/**
	 * Runs on the event thread with futures in iconNames order, since invokeAll keeps task order,
	 * so index i picks both the name and the graphic; old labels and the old selection are cleared
	 * first.
	 */
	void iconsLoaded(List<Future<IlvGraphic>> loadedIcons_)
	{
		int size = loadedIcons_.size();
		// Five columns. The number of rows follows from the number of icons.
		panel.setLayout(new GridLayout(0, 5, 1, 1));
		panel.removeAll();
		selectedLabel = null;

		selectedLabelIndex = 0;
		labels = new JComponent[size];

		for (int i = 0; i < size; i++)
		{
			SVGLabel label;
			try
			{
				label = new SVGLabel(null);
				// get does not block because invokeAll returned only after every task ended; a
				// failed task raises ExecutionException here and a null graphic makes setIcon
				// throw, so that icon is logged and left out of the grid.
				label.setIcon(DefineTemplateDialog.iconNames[i].familyName, loadedIcons_.get(i).get());
				IlvManagerViewInteractor interactor = new IlvManagerViewInteractor();
				interactor.addMouseListener(new LabelMouseHandler(this, label));
				label.getManagerView().setInteractor(interactor);
				labels[i] = label;
				panel.add(label);
				// The icon already in use starts selected and its index is kept for scrolling.
				if (label.getIconName().equals(iconName))
				{
					selectedLabel = label;
					selectedLabel.setSelected(true);
					selectedLabelIndex = i;
				}

			}
			catch (Exception exc)
			{
				logger.debug("Exception while preparing icon", exc);
			}
		}

		tPanel.setVisible(false);
		okButton.setEnabled(true);

		if (selectedLabel != null)
		{

			Dimension dim = selectedLabel.getPreferredSize();
			Point pt = new Point();
			// Column is index mod 5 and row is index div 5; with index 7 and 50 by 50 labels, x =
			// 2*50 = 100 and y = (1+1)*50 = 100, a rectangle one row below the selected label. The
			// estimate uses the selected label's size for every cell and ignores the 1-pixel gaps.
			pt.x = (selectedLabelIndex % 5) * dim.width;
			pt.y = ((selectedLabelIndex / 5) + 1) * dim.height;
			Rectangle rect = new Rectangle(pt, dim);
			scroller.getViewport().scrollRectToVisible(rect);
			repaint();
		}
	}

	Callable<IlvGraphic> createLoadIconRunnable(final String iconName_)
	{
		return new Callable<IlvGraphic>()
		{
			public IlvGraphic call() throws Exception
			{
				// Loads one default SVG graphic, then waits until the event thread has moved the
				// progress bar, since the bar is only changed there.
				IlvGraphic icon = DefineTemplateDialog.getIcon("icon_" + iconName_ + "_default.svg");
				SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						IconDialog.this.increment();
					}
				});
				return icon;
			}
		};
	}

	public Dimension getPreferredSize()
	{
		// Fixed size regardless of icon count; the scroll pane holds the rest of the grid.
		return new Dimension(680, 450);
	}

	/**
	 * LabelMouseHandler has already set the pressed label's selected border; this clears the
	 * previous one and records the new choice.
	 */
	public void labelPressed(SVGLabel label_)
	{
		if (selectedLabel != null)
		{
			selectedLabel.setSelected(false);
		}
		selectedLabel = label_;
		repaint();
	}

	public SVGLabel getSelectedLabel()
	{
		return selectedLabel;
	}

	/**
	 * Maps the selected label back to its IconData by family name, returning null if none matches;
	 * selectedLabel must be set, since it is dereferenced first.
	 */
	public IconData getSelectedItem()
	{
		String selected = selectedLabel.getIconName();

		for (int i = 0; i < DefineTemplateDialog.iconNames.length; i++)
		{
			if (DefineTemplateDialog.iconNames[i].familyName.equals(selected))
			{
				return DefineTemplateDialog.iconNames[i];
			}
		}
		return null;
	}

	public boolean wantsDefaultSize()
	{
		return true;
	}

	private class LoadRunnable implements Runnable
	{
		private IconDialog iconDlg;

		public LoadRunnable(IconDialog iconDlg_)
		{
			iconDlg = iconDlg_;
		}

		public void run()
		{
			try
			{
				// Both timings count whole seconds from this start, so the second includes
				// loading, and runs under one second log 0.
				long start = System.currentTimeMillis();
				List<Callable<IlvGraphic>> iconLoadingTasks = new ArrayList<Callable<IlvGraphic>>(DefineTemplateDialog.iconNames.length);
				for (int i = 0; i < DefineTemplateDialog.iconNames.length; i++)
				{
					Callable<IlvGraphic> iconLoader = createLoadIconRunnable(DefineTemplateDialog.iconNames[i].familyName);
					iconLoadingTasks.add(iconLoader);
				}

				// Blocks this thread until every task has finished or failed, returning futures in
				// task order.
				final List<Future<IlvGraphic>> results = iconDlg.loadIconsService.invokeAll(iconLoadingTasks);
				long loadingEnd = System.currentTimeMillis();
				logger.debug("\tTime taken to load icons: " + ((loadingEnd - start) / 1000) + " [s]");
				
				Runnable loadedIconsSetter = new Runnable()
				{
					public void run()
					{
						iconDlg.iconsLoaded(results);
					}
				};
				// Waits for the grid to be built before logging the total time.
				SwingUtilities.invokeAndWait(loadedIconsSetter);
				long end = System.currentTimeMillis();
				logger.debug("\tTime taken to prepare panel: " + ((end - start) / 1000) + " [s]");
			}
			catch (InvocationTargetException e)
			{
				// Either failure is only logged at debug level; nothing is shown to the user.
				logger.debug(e);
			}
			catch (InterruptedException e)
			{
				logger.debug(e);
			}
		}
	}
}
