package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPrinter;
import com.klg.jclass.util.JCEnvironment;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.List;
import java.util.Stack;

/*
 * Class to implement printing in an AWT environment.
 * The following methods are abstracted to provide the printing
 * functions.  All of them (plus beginPage(), endPage(), and 
 * getGraphics()) must be implemented for each system/platform.
 *<p>
 *<ul>
 *  <li>openDocument
 *  <li>setup
 *  <li>closeDocument
 *  <li>beginPage
 *  <li>endPage
 *  <li>getGraphics
 *</ul>
 */

public class JCAWTPrinter extends JCPrinter
{
	/** Printable that drives the printing on its own thread */
	protected PrinterThread printerThread;		

	/** Printer thread */
	protected Thread thread;

	/** Printer job */
	protected PrinterJob printerJob;

	/** Flag to indicate a document is being printed */
	protected boolean actuallyPrinting;

	/** Document to print */
	protected JCDocument document;

	/** Used to determine if the print dialog should be displayed */
	protected boolean showDialog = true;

	/** clipStack keeps track of the current clip during printing */
	protected Stack clipStack = new Stack();

	/** PageFormat to used by printer */
	protected PageFormat pageFormat = new PageFormat();

	/** Printing was cancelled */
	protected boolean abort = false;	

	/** Page to begin printing */
	protected int firstToPrint = -1;

	/** Last page to print */
	protected int lastToPrint = -1; 	

	/** Exception thrown in the PrinterThread, if any */
	protected PrinterException threadException = null;

	/** First page of document printed. */
	protected JCPage firstPage = null;

	/** Update the PageFormat as pages are printed */
	protected boolean updatePageFormat = false;



	/**
	 * Create a JCAWTPrinter object to print an entire document.
	 *
	 * @throws PrinterJobCancelledException Printing was cancelled
	 * @throws PrinterException A printing error occurred
	 */
	public JCAWTPrinter() 
		throws PrinterJobCancelledException, PrinterException 
	{
		// Shows the print dialog by default.
		this(true);  // show the dialog
	}

	/**
	 * Creates a JCAWTPrinter object to print an entire document.
	 *
	 * @param useDialog if "false", the print doesn't display a dialog
	 *    asking the user if (s)he wants to print.  Otherwise
     *    a dialog is displayed
	 * @exception PrinterJobCancelledException Thrown if printing was 
	 *     cancelled by the user.
	 */
	public JCAWTPrinter(boolean useDialog) 
		throws PrinterJobCancelledException, PrinterException
	{
		showDialog = useDialog;

		// Set the default paper size to Letter		
		Paper paper = new Paper();
		// 612 x 792 points is 8.5 x 11 inches at 72 points per inch; the imageable area covers the
		// whole sheet.
		paper.setImageableArea(0, 0, 612, 792);
		pageFormat.setPaper(paper);

		// getGraphics starts the print job and blocks until the printer thread supplies a context,
		// so a null result means a thread failure or a cancel.
		if ((Graphics2D) getGraphics() == null)
		{
			// A thread exception occurred
			if (threadException != null)
				// Throw thread exception
				throw (threadException);	

			// Printing was cancelled
			throw new PrinterJobCancelledException();   		
		}    
	}

	/**
	 * Create a JCAWTPrinter object to print the pages supplied.
	 *
	 * @param pages List of pages to print.
	 *
	 * @exception PrinterJobCancelledException Thrown if printing was 
	 *     cancelled by the user.
	 */
	public JCAWTPrinter(List pages) 
		throws PrinterJobCancelledException, PrinterException 
	{
		this(pages, true);
	}

	/** Create a JCAWTPrinter object to print the pages supplied.
	 *
	 * @param pages List of pages to print.
	 * @param useDialog if "false", the print doesn't display a dialog
	 *    asking the user if (s)he wants to print.  Otherwise
     *    a dialog is displayed
	 */
	public JCAWTPrinter(List pages, boolean useDialog) 
		throws PrinterJobCancelledException, PrinterException
	{
		this (null, null, pages, useDialog);
	}

	/**
	 * Create a JCAWTPrinter object to print an entire document
	 *
	 * @param pageFormat PageFormat to use for the document.
	 *
	 * @exception PrinterJobCancelledException Thrown if printing was 
	 *     cancelled by the user.
	 */
	public JCAWTPrinter(PageFormat pageFormat) 
		throws PrinterJobCancelledException, PrinterException
	{
		this(pageFormat, true);
	}

	/**
	 * Create a JCAWTPrinter object to print an entire document
	 *
	 * @param pageFormat PageFormat to use for the document.
	 * @param useDialog if "false", the print doesn't display a dialog
	 *    asking the user if (s)he wants to print.  Otherwise
     *    a dialog is displayed
	 *
	 * @exception PrinterJobCancelledException Thrown if printing was 
	 *     cancelled by the user.
	 */
	public JCAWTPrinter(PageFormat pageFormat, boolean useDialog) 
		throws PrinterJobCancelledException, PrinterException 
	{
		this(null, pageFormat, null, useDialog);
	}

	/**
	 * Create a JCAWTPrinter object to print the pages supplied.
	 *
	 * @param pages List of pages to print.
	 * @param pageFormat PageFormat to use for the document.
	 *
	 * @exception PrinterJobCancelledException Thrown if printing was 
	 *     cancelled by the user.
	 */
	public JCAWTPrinter(PageFormat pageFormat, List pages) 
		throws PrinterJobCancelledException, PrinterException
	{
		this(pageFormat, pages, true);
	}

	/**
	 * Create a JCAWTPrinter object to print the pages supplied.
	 *
	 * @param pageFormat PageFormat to use for the document.
	 * @param pages List of pages to print.
	 * @param useDialog if "false", the print doesn't display a dialog
	 *    asking the user if (s)he wants to print.  Otherwise
     *    a dialog is displayed
	 */
	public JCAWTPrinter(PageFormat pageFormat, List pages,
		boolean useDialog) 
		throws PrinterJobCancelledException, PrinterException 
	{
		this(null, pageFormat, pages, useDialog);
	}  

	/**
	 * Create a JCAWTPrinter object to print an entire document
	 *
	 * @param printerJob Existing PrinterJob object.
	 * @param pageFormat PageFormat to use for the document.
	 *
	 * @exception PrinterJobCancelledException Thrown if printing was 
	 *     cancelled by the user.
	 */    
	public JCAWTPrinter(PrinterJob printerJob, PageFormat pageFormat) 
		throws PrinterJobCancelledException, PrinterException
	{
		this(printerJob, pageFormat, true);
	}

	/**
	 * Create a JCAWTPrinter object to print an entire document
	 *
	 * @param printerJob Existing PrinterJob object.
	 * @param pageFormat PageFormat to use for the document.
	 * @param useDialog if "false", the print doesn't display a dialog
	 *    asking the user if (s)he wants to print.  Otherwise
     *    a dialog is displayed
	 *
	 * @exception PrinterJobCancelledException Thrown if printing was 
	 *     cancelled by the user.
	 */    
	public JCAWTPrinter(PrinterJob printerJob, PageFormat pageFormat, 
		boolean useDialog) 
		throws PrinterJobCancelledException, PrinterException
	{
		this(printerJob, pageFormat, null, useDialog);
	}

	/** Create a JCAWTPrinter object to print the pages supplied.
	 *
	 * @param printerJob Existing PrinterJob object.
	 * @param pageFormat PageFormat to use for the document.
	 *
	 * @param pages List of pages to print.
	 *
	 * @exception PrinterJobCancelledException Thrown if printing was
	 *		cancelled by the user.
	 */
	public JCAWTPrinter(PrinterJob printerJob, PageFormat pageFormat, List pages) 
		throws PrinterJobCancelledException, PrinterException
	{
		this(printerJob, pageFormat, pages, true);
	}

	/** Create a JCAWTPrinter object to print the pages supplied.
	 *
	 * @param printerJob Existing PrinterJob object.
	 * @param pageFormat PageFormat to use for the document.
	 *
	 * @param pages List of pages to print.
	 * @param useDialog if "false", the print doesn't display a dialog
	 *    asking the user if (s)he wants to print.  Otherwise
     *    a dialog is displayed
	 *
	 * @exception PrinterJobCancelledException Thrown if printing was
	 *		cancelled by the user.
	 */
	public JCAWTPrinter(PrinterJob printerJob, PageFormat pageFormat, 
		List pages, boolean useDialog ) 
		throws PrinterJobCancelledException, PrinterException
	{
		// A null printerJob or pageFormat keeps the field default, and initPrinterJob creates a
		// PrinterJob later if none was given.
		showDialog = useDialog;

		if (printerJob != null)
		{
			this.printerJob = printerJob;
		}

		if (pageFormat != null)
		{
			this.pageFormat = pageFormat;  
		}

		if (pages != null)
		{
			// With an explicit page list, the first page sets the initial PageFormat and later
			// pages update it while printing.
			updatePageFormat = true;		// Updating PageFormat

			if (pages.size() > 0)
			{
				firstPage = (JCPage) pages.get(0);
			}    		
		}

		// Construction fails unless a graphics context arrived: the thread's PrinterException is
		// rethrown if one was stored, otherwise the job counts as cancelled.
		if ((Graphics2D) getGraphics() == null)
		{
			// A thread exception occurred
			if (threadException != null)
				// Throw thread exception
				throw (threadException);	// Throw thread exception

			// Printing was cancelled
			throw new PrinterJobCancelledException();   		
		}    
	}


	/**
	 * We don't need to do any setup.
	 */
	public void setup() { }

	/**
	 * Return whether the printer should scale images.
	 *
	 * @return Boolean set to true if the printer scales images.
	 *	If it returns false, the printer scales to the resolution
	 *	of the screen.
	 */
	public boolean isImageScalable() { return false; }

	/**
	 * Documents are registered with the printer.  The printer can
	 * access the document to do printing.
	 *
	 * @param document JCDocument to print
	 */
	public void registerDocument(JCDocument document)
	{
		this.document = document;
	}

	/**
	 * First and last pages to print are registered with the printer.
	 * The printer should used these pages for printing.
	 *
	 * @param first First page (0-based) to print.
	 * @param last Last page (0-based) to print.
	 */
	public void registerFirstLast(int first, int last)
	{
		firstToPrint = first;
		lastToPrint = last; 
	}

	/**
	 * Opens the document: wakes up the printer thread and waits
	 * until it has finished printing.
	 */
	public synchronized void openDocument(Rectangle2D area)
	{
		// Set up the printer thread if it does not exist yet
		if (printerThread == null)
			getGraphics();

		// Only the first call starts printing; the caller then blocks until the printer thread
		// calls wakeUpMainThread when pj.print() returns.
		if (!actuallyPrinting)
		{
			actuallyPrinting = true;
			printerThread.wakeUp();

			try
			{
				wait();
			}
			catch (InterruptedException ie) { }
		}
	}

	/**
	 * Opens the document using the base printer implementation.
	 */
	public void openDocument(Rectangle2D area, boolean showLayout)
	{
		super.openDocument(area);
	}

	/**
	 * Method to wake up the main thread.
	 */
	protected synchronized void wakeUpMainThread()
	{
		notifyAll();		    	
	}

	/**
	 * Method to clear any remaining references to the printer thread.
	 */
	protected synchronized void clearThread()
	{
		// Clearing graphics makes a later getGraphics call set up a fresh job and thread.
		printerThread = null;
		graphics = null;
	}

	/**
	 * Method can be used to print the supplied document.
	 * Note: A print dialog WILL NOT be displayed when this method is used.
	 *
	 * @param d <code>JCDocument</code> object to print.
	 */
	public void print(JCDocument d)
	{	    
		document = d;		

		actuallyPrinting = true;
		// Unlike openDocument, this returns at once without waiting for printing to finish.
		printerThread.wakeUp();
	}

	/** 
	 * Does nothing; the printer thread closes the document through
	 * closeDocument(Rectangle2D, boolean).
	 */
	public synchronized void closeDocument(Rectangle2D area)
	{
	}

	/**
	 * Closes the document using the base printer implementation.
	 */    
	public void closeDocument(Rectangle2D area, boolean showLayout)
	{
		super.closeDocument(area);
	}


	/**
	 * Mark the beginning of a page for this document.  Does nothing here.
	 *
	 * @param area area of the current page.
	 * @param page number of current page
	 */
	public void beginPage(Rectangle2D area, int page)
	{
	}

	/**
	 * Mark the end of a page for this document.  Does nothing here.
	 *
	 * @param area area of the current page.
	 */
	public void endPage(Rectangle2D area)
	{
	}

	protected void initPrinterJob()
	{
		if (printerJob == null)
		{
			printerJob = PrinterJob.getPrinterJob();
		}

		// The printer thread is bound to the job here and also registered as its Printable below,
		// so the job calls back into it.
		printerThread = new PrinterThread(printerJob);

		// If asked to update PageFormat
		if ((updatePageFormat) && (firstPage != null))
		{
			updatePageFormat(firstPage);
			firstPage = null;
		}    	

		printerJob.setPrintable(printerThread, pageFormat);
	}

	/**
	 * Update the PageFormat using the attributes of the given page
	 */
	protected void updatePageFormat(JCPage firstPage)
	{
		// Get paper type
		Paper paper = pageFormat.getPaper();

		// Paper type not set, create default
		if (paper == null)
		{
			paper = new Paper();
		}

		// Set orientation
		setOrientation(firstPage.getOrientation());

		// Get printable area
		Rectangle2D bounds = firstPage.getPageSize();



		// Printer printing in Landscape?
		if (isLandscape(bounds.getWidth(), bounds.getHeight()))
			// Print in landscape                            
		{
			// For a landscape page the paper is described in portrait terms, so x/y and
			// width/height are swapped.
			pageFormat.setOrientation(PageFormat.LANDSCAPE);

			// Set the image area
			paper.setImageableArea(bounds.getY(), bounds.getX(), 
				bounds.getHeight(), bounds.getWidth());

			// Set the page size not its inverse
			paper.setSize(bounds.getHeight(), bounds.getWidth());
		}
		else
			// Print in portrait
		{
			pageFormat.setOrientation(PageFormat.PORTRAIT);

			// Set the image area
			paper.setImageableArea(bounds.getX(), bounds.getY(), 
				bounds.getWidth(), bounds.getHeight());

			// Set the page size not its inverse
			paper.setSize(bounds.getWidth(), bounds.getHeight());
		}
		// Set paper.                    
		pageFormat.setPaper(paper);		
	}   



	/** We pass the graphics object from our thread so the
	 * receiving object can do the appropriate printing.
	 */
	public Graphics getGraphics()
	{
		if(graphics == null)
		{
			// Setup print job
			initPrinterJob();

			// If using print dialog and the print dialog isn't displayed then return
			if (showDialog && printerJob.printDialog() == false)
				return null;

			// start up the printer thread
			thread = new Thread(printerThread, "PageLayout print thread");
			thread.start();  			

			// Pause the current thread until the printer thread has
			// supplied a graphics context or printing was aborted.
			while ((graphics == null) && (abort == false))
			{
				try
				{	Thread.currentThread().sleep(100);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}    		
		}

		return(graphics);
	}

	/**
	 * This method is used to print a single page of a document.
	 *
	 * @param d <code>JCDocument</code> object to print
	 * @param pageNum Page of document to print (0-based).
	 */
	protected void printPage(JCDocument d, int pageNum)
	{
		// Call beginPage()
		super.beginPage(null, pageNum);

		// pageNum indexes the document's page list directly, so it must lie between 0 and size -
		// 1.
		JCPage p = d.getPages().get(pageNum);

		// Draw page
		p.draw((Graphics2D) getGraphics());

		// Call endPage()
		super.endPage(null);
	}

	/**
	 * This method is used to set the graphics object.
	 */
	protected void setGraphics(Graphics2D g)
	{
		graphics = g;

		// prior to Java 1.3, a new AWTPrinter was allocated for 
		// each page.  this meant that the clipping region supplied
		// to the Graphics2D object had to be shifted by the minimum
		// margin value of the printer.  Starting with 1.3, just a single
		// printer object is allocated and reused.  This allows
		// the printer to set the clipping rectangle once.
		if (JCEnvironment.getJavaVersion() < 130)
		{
			// Shifts the origin 13 units up and left on runtimes older than 1.3 only.
			int MIN_MARGIN = 13;
			graphics.translate(- MIN_MARGIN, - MIN_MARGIN);
		}
	}   

	/**
	 * This method has no functionality.
	 */
	public void setShowDialog(boolean show)
	{
	}

	/**
	 * Determines if the dialog is displayed.
	 *
	 * @return boolean If "true", a dialog is displayed.
	 */    
	public boolean getShowDialog()
	{
		return showDialog;
	}

	/**
	 * To be used by cancel button on dialog.
	 */
	public void cancel()
	{
		// abort also ends the polling loop in getGraphics and makes a waiting print callback
		// return NO_SUCH_PAGE.
		abort = true;

		if (printerJob != null)
		{
			// Cancel PrinterJob
			printerJob.cancel();

			// Terminate printer thread
			if (printerThread != null)
				printerThread.wakeUp();
		}
	}

	/**
	 * To be used by printer thread
	 */
	public void cancelFromPrinterThread(PrinterException e)
	{
		// The stored exception is what the constructor rethrows once getGraphics returns null.
		abort = true;
		threadException = e;

		// Cancel PrinterJob
		if (printerJob != null)
			printerJob.cancel();
	}

	/**
	 * This class runs as a separate thread from
	 * the main JPrinter program.  This allows us to drive the
	 * printer software asynchronously from the main thread.
	 * The main thread's object (JAWTPrinter) must provide the Graphics2D
	 * object to the Printing Thread.
	 *
	 * After the document has been sent to the printer, a call to
	 * wakeUp should be made.
	 */
	protected class PrinterThread implements Runnable, Printable
	{
		protected PrinterJob pj = null;

		/**
		 * This thread does not (in fact must not) print until wakeUp has been
		 * called.  In the call, it has a couple of key pieces of information
		 * about the state of the print.
		 *		copies				number of copies requested
		 *		collate				printing collated?
		 *		reverse				printing in descending order?
		 *		currentPage			current page
		 *		pageIncr			amount to increment current page to get next
		 */
		protected int copies;
		/**
		 * First and last are 0-based indices clamped in wakeUp; in reverse order first is the
		 * higher index.
		 */
		protected int first;
		protected int last;
		protected int pageCount;
		protected boolean collate;
		protected boolean reverse;
		protected int currentPage;	

		/** Variables to handle variations in how print is called */
		protected int lastPageIndex = -1;		// page index from last call to print()
		/**
		 * +1 when printing forward and -1 in reverse, used to find the next page whose format is
		 * applied ahead of time.
		 */
		protected int pageIncr = 1;				// addition to page index for next call
		protected int numPages;					// Total number of pages to print

		/** Flag to indicate the first pass (when reusing last paint request) */
		protected boolean firstPass = true;

		public PrinterThread(PrinterJob pj_)		
		{
			pj = pj_;
		}

		public void run()
		{
			try
			{
				// Reset before each job so the PrintingUse2ndCall mode skips the first callback
				// again.
				firstPass = true;

				// Print layout
				pj.print();

				// Remove reference to thread
				clearThread();

				// Wakeup main thread 
				wakeUpMainThread();
			}
			catch (PrinterException e)
			{
				// Remove reference to thread
				clearThread();

				// Cancel printing
				cancelFromPrinterThread(e);

				// Wakeup main thread 
				wakeUpMainThread();
			}
		}

		public synchronized int print(Graphics g, PageFormat p, int gotPageIndex)
			throws PrinterException
		{
			// Initialize variables
			int ret = PAGE_EXISTS;
			// Position within one copy's page range, mapped from the job's running page index.
			int pageIndex;

			// Is print() called a second time for each page?
			if (JCEnvironment.isWorking("PrintingUse2ndCall") ==  1)
			{
				// If first paint request
				if (firstPass)
				{
					// Indicate will use last paint request
					firstPass = false;
					// Save current page index
					lastPageIndex = gotPageIndex;
					// Keep looping in PrinterJob.print() until next print()
					return ret;	
				}    			
			}

			// set the graphics context used by the components
			setGraphics((Graphics2D) g);

			// If the main thread has not started printing yet, wait here
			// until wakeUp() is called.
			try
			{
				// The first callback parks here until wakeUp sets the copy and page-range state;
				// the main thread waits in openDocument meanwhile.
				if (!actuallyPrinting)
				{
					wait();

					// If printing was cancelled
					if (abort)
						return NO_SUCH_PAGE;

					// get the page format etc. and figure out how we're printing in total
					openDocument(null, true);
				}
			}
			catch (InterruptedException ie) { }

			// Printing forward through pages?
			if (!reverse)
			{
				// Only one copy being printed?
				if (copies == 1)
				{
					// No collation required
					pageIndex = gotPageIndex;
				}   
				// Collating pages?
				else if (collate)
				{
					// Calculate current page
					pageIndex = gotPageIndex % pageCount;
				}
				// Not collating pages
				else
				{
					// Calculate current page
					pageIndex = gotPageIndex / copies;                
				}

				// Set first page
				currentPage = first + pageIndex;				

				// Set page increment
				pageIncr = 1;
			}
			// Printing backward through pages
			else
			{
				// Only one copy being printed?
				if (copies == 1)
				{
					// No collation required
					pageIndex = gotPageIndex;
				}   
				// Collating pages?
				else if (collate)
				{
					// Calculate current page
					pageIndex = gotPageIndex % pageCount;
				}
				// Not collating pages
				else
				{
					// Calculate current page
					pageIndex = gotPageIndex / copies;                
				}

				// Set first page
				currentPage = first - pageIndex;

				// Set page increment
				pageIncr = -1;
			}

			// Printed all pages?
			if (gotPageIndex < numPages)
			{
				// print the current page   			
				printPage(document, currentPage);

				// Possibly update PageFormat
				boolean update = updatePageFormat && (gotPageIndex + 1 < numPages);

				// If calling print() twice 
				if (update && JCEnvironment.isWorking("PrintingUse2ndCall") ==  1)
				{
					// Only update on the repeated call for the same page index
					if (lastPageIndex != gotPageIndex)					
						update = false;
				}    			

				// Update PageFormat
				if (update)
				{
					// Sets the format for the next page before the job asks for it; the next
					// index is mapped like the current one, and the gotPageIndex + 1 < numPages
					// check keeps the last callback from reading past the range.
					int nextIndex = (copies == 1) ? gotPageIndex + 1 : (collate ? (gotPageIndex + 1) % pageCount : (gotPageIndex + 1) / copies);
					JCPage page = document.getPages().get(first + pageIncr * nextIndex);
					updatePageFormat(page);
				}   
			}
			else
			{
				// With 2 pages and 3 copies numPages is 6, so index 6 ends the job and resets
				// actuallyPrinting.
				ret = NO_SUCH_PAGE;

				// does whatever cleanup is necessary in the implementing
				// printer subclass.
				actuallyPrinting = false;

				closeDocument(null, true);
			}
			// Save page index
			lastPageIndex = gotPageIndex;

			return(ret);
		}

		public synchronized void wakeUp()
		{
			// Ensuring we print at least one copy 
			copies = getNumCopies();

			// A copy count of zero or less is treated as one copy.
			if (copies <= 0)
				copies = 1;

			collate = getCollate();
			reverse = getReverseOrder();
			first = firstToPrint;
			last = lastToPrint;

			// Set page count in document
			pageCount = document.getPages().size();

			// printing forward through pages?
			if (reverse == false)
			{
				// Example: 10 pages, first -1 and last -1 give first 0, last 9, pageCount 10; with
				// 2 copies numPages is 20.
				if (first < 0)
					first = 0;

				// If printing all pages
				if ((last == -1) || (last >= pageCount))
					last = pageCount - 1;

				// A start past the end is pulled back to last, so at least one page prints when
				// the document is not empty.
				if (first > last)
					first = last;

				// Set current page count
				pageCount = last - first + 1;

				// Calculate total number of pages to print (copies included)
				numPages = pageCount * copies;
			}
			// printing in reverse
			else
			{
				// In reverse the range runs from first down to last; first -1 means start at the
				// final page.
				if (last < 0)
					last = 0;

				// If printing all pages
				if ((first == -1) || (first >= pageCount))
					first = pageCount - 1;

				if (last > first)
					last = first;

				// Set current page count
				pageCount = first - last + 1;

				// Calculate total number of pages to print (copies included)
				numPages = pageCount * copies;
			}

			// Notifies the print callback waiting in PrinterThread.print so it can continue.
			currentPage = -1;
			notifyAll();
		}

	}


	/**
	 * This exception serves as part of the handling when a
	 * user cancels a print job.  It signals that the user
	 * has elected not to print.
	 * It is thrown by methods in this class.
	 */
	public static class PrinterJobCancelledException extends Exception
	{
		public PrinterJobCancelledException()
		{
			super("User elected not to print");
		}    	
	}

}
