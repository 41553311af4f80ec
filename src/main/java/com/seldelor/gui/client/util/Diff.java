package com.seldelor.gui.client.util;

import com.seldelor.gui.client.comparison.FileDiffRow;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The Diff class is used to diff two files. It simply exists to make the
 * compare by page using files more modular and easier to read.
 */
public class Diff {

	// Static member variables
	private static final Logger logger = LogFactory.getSimpleLogger("Diff");

	// Collected diff rows
	private ArrayList results = new ArrayList();

	/**
	 * Computes the diff between two file contents.
	 * 
	 * @param oldName
	 *            not used
	 * @param newName
	 *            not used
	 * @param oldF
	 *            string representation of the old file
	 * @param newF
	 *            string representation of the new file
	 * @return the list of diff rows
	 */

	public List doDiff(String oldName, String newName, String oldF, String newF) {
		FileDiffRow fdr = null;
		String[] oldFile = null;
		String[] newFile = null;

		// Both empty gives no rows; one side null gives a single row holding the whole other file.
		if ((oldF == null) && (newF == null)) {
			return results;
		}

		if (oldF == null) {
			// Line 0 with type 0, the same type printChange uses when only second-file lines are
			// collected.
			fdr = new FileDiffRow(0, FileDiffRow.SECOND_ONLY);

			newFile = readFile(newF);
			for (int i = 0; i < newFile.length; i++) {
				fdr.addSecondString(newFile[i]);
			}
			results.add(fdr);

			return results;
		}

		if (newF == null) {
			fdr = new FileDiffRow(0, FileDiffRow.FIRST_ONLY);

			oldFile = readFile(oldF);
			for (int i = 0; i < oldFile.length; i++) {
				fdr.addFirstString(oldFile[i]);
			}
			results.add(fdr);

			return results;
		}

		// read in the old file
		try {
			oldFile = readFile(oldF);
			newFile = readFile(newF);

		} catch (Exception e) {
			logger.error( GuiClientLocalizedMessages.getFormattedString("Diff.E.1", new Object[] { e }));
			return results;
		}

		// print out the diff between newFile and oldFile
		printDiff(oldFile, newFile);

		return results;
	}

	/**
	 * Reads the string into a string array, one element for each line.
	 * 
	 * @param filename
	 *            string representation of a file
	 * @return the string contents of the file
	 */
	private String[] readFile(String filename) {

		BufferedReader bufferedReader = null;
		ArrayList list = new ArrayList();

		try {
			bufferedReader = new BufferedReader(new StringReader(filename));
		} catch (Exception e) {
			logger.error( GuiClientLocalizedMessages.getFormattedString("FileInfo.E.1", new Object[] { filename }));
			logger.error( GuiClientLocalizedMessages.getFormattedString("FileInfo.E.2", new Object[] { e }));
		}

		// read the file into an array list
		try {
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				list.add(line);
			}
		} catch (IOException e) {
			logger.error( GuiClientLocalizedMessages.getFormattedString("FileInfo.E.1", new Object[] { filename }));
			logger.error( GuiClientLocalizedMessages.getFormattedString("FileInfo.E.2", new Object[] { e }));
		}

		// return an array of strings
		return (String[]) list.toArray(new String[list.size()]);
	}

	/**
	 * This method does all the work of calculating the difference between two
	 * files. This method compares each line of the first file to the line in
	 * the second file. When it finds a difference it looks forward both files
	 * to determine if more lines have been added to the first or second file
	 * from the diff point on. If a line has been added then it looks forward
	 * until the files are back on the same lines to print out the lines that
	 * have been added.
	 * 
	 * @param one
	 *            a string array representation of the original file
	 * @param two
	 *            a string array representation of the new file
	 */
	private void printDiff(String[] one, String[] two) {

		// -2 means no change row is open yet; changeI and changeJ record where the open row last
		// grew, so adjacent differing lines join one row.
		int i = 0, j = 0, changeI = -2, changeJ = -2;
		// a new hunk (diff point) has been found
		boolean foundChange = false;
		ArrayList change;

		change = printChange(null);
		// array change consists of a 3 element array
		// 0 -> ArrayList of results that should start with a '>'
		// 1 -> ArrayList of results that should start with a '<'
		// 2 -> integer of the line number diffs were found at

		while (i < one.length && j < two.length) {

			if (one[i].equals(two[j])) {
				i++;
				j++;
			} else {
				foundChange = true;
				// Scans ahead from the mismatch looking for the next line of either file that
				// matches the other's current line.
				int k = i, l = j;
				boolean foundK = false, foundL = false;

				//find the next change
				while (k < one.length && l < two.length) {

					// see if one still is in two
					if (one[k].equals(two[j])) {
						foundK = true;
						break;
					}
					// k stays on the last line until two is exhausted too, so the loop still ends
					// when neither side finds a match.
					if (k + 1 != one.length) {
						k++;
					} else if (l + 1 == two.length) {
						k++;
					}

					// see if two is still in one
					if (two[l].equals(one[i])) {
						foundL = true;
						break;
					}
					if (l + 1 != two.length) {
						l++;
					} else if (k == one.length) {
						l++;
					}
				}

				// foundK means one[i] is extra before a later match, so it is collected in list 0.
				if (foundK == true) {
					// foundK means the line "one" join with "two"
					if (changeI != i) {
						change = printChange(change);
						change.add(2, new Integer(i));
					}

					ArrayList add = (ArrayList) change.get(0);
					add.add(one[i]);
					changeI = ++i;
				} else if (foundL == true) {
					if (changeJ != j) {
						change = printChange(change);
						// The row is labelled with the first file's index even for lines from the
						// second file.
						change.add(2, new Integer(i));
					}

					ArrayList del = (ArrayList) change.get(1);
					del.add(two[j]);
					changeJ = ++j;
				} else {
					// No resync point: the two lines are paired as a replacement.
					if ((changeI != i) || (changeJ != j)) {
						change = printChange(change);
						change.add(2, new Integer(i));
					}

					ArrayList add = (ArrayList) change.get(0);
					ArrayList del = (ArrayList) change.get(1);

					add.add(one[i]);
					del.add(two[j]);
					changeI = ++i;
					changeJ = ++j;
				}
			}
		}

		// Leftover lines once one file runs out are added to the open row or a new one.
		if (j != two.length) {
			// we have a file with more lines (added)
			if (changeJ != j) {
				change = printChange(change);
				change.add(2, new Integer(i));
			}
			foundChange = true;
			ArrayList del = (ArrayList) change.get(1);

			for (int r = j; r < two.length; r++) {
				del.add(two[r]);
			}
		} else if (i != one.length) {
			// we have a file with less lines (deleted)
			if (changeI != i) {
				change = printChange(change);
				change.add(2, new Integer(i));
			}
			foundChange = true;
			ArrayList add = (ArrayList) change.get(0);

			for (int r = i; r < one.length; r++) {
				add.add(one[r]);
			}
		}

		// print the last change
		change = printChange(change);
	}

	/**
	 * This method adds a diff row for the previous change to the results.
	 * 
	 * @param oldChange
	 *            an array of the previous changes in the running
	 * @return returns an array reinitialized to zero
	 */
	private ArrayList printChange(ArrayList oldChange) {

		// reinitializing new page list to 0
		ArrayList change = new ArrayList();

		change.add(0, new ArrayList());
		change.add(1, new ArrayList());
		change.add(2, new Integer(-2));
		// return if this is the initialized array
		if (oldChange == null) {
			return change;
		}

		ArrayList add = (ArrayList) oldChange.get(0);
		ArrayList del = (ArrayList) oldChange.get(1);
		// Stored indexes are zero-based, so index 4 is reported as line 5.
		int lineNumber = ((Integer) oldChange.get(2)).intValue() + 1;

		// An empty row is kept rather than replaced, so its position entry carries over.
		if (add.isEmpty() && del.isEmpty()) {
			// nothing collected, keep the current change
			return oldChange;
		} else {
			String p = null;

			if (add.isEmpty()) {
				// all lines have been deleted
				FileDiffRow fdr = new FileDiffRow(lineNumber, FileDiffRow.SECOND_ONLY);

				for (Iterator it = del.iterator(); it.hasNext();) {
					p = (String) it.next();
					fdr.addSecondString(p);
				}

				results.add(fdr);
			} else if (del.isEmpty()) {
				//all lines have been added
				FileDiffRow fdr = new FileDiffRow(lineNumber, FileDiffRow.FIRST_ONLY);

				for (Iterator it = add.iterator(); it.hasNext();) {
					p = (String) it.next();
					fdr.addFirstString(p);
				}

				results.add(fdr);
			} else {
				//some lines have been replaced
				FileDiffRow fdr = new FileDiffRow(lineNumber, FileDiffRow.CHANGED);

				for (Iterator it = add.iterator(); it.hasNext();) {
					p = (String) it.next();
					fdr.addFirstString(p);
				}

				for (Iterator it = del.iterator(); it.hasNext();) {
					p = (String) it.next();
					fdr.addSecondString(p);
				}

				results.add(fdr);
			}
		}

		return change;
	}
}
