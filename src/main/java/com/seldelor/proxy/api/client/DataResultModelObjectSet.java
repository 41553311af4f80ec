package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A special implementation of ModelObjectSet that is backed by {@link DataResultSet}.
 * This class enables "streaming" of ModelObjects: the actual ModelObjects are
 * read from the underlying result set while iterating.
 */
public class DataResultModelObjectSet extends ModelObjectSet {

	private static final Logger LOG = LogFactory.getLogger(DataResultModelObjectSet.class);

	/**
	 * Marks an open-ended range: iteration runs until absolute() reports no row instead of
	 * stopping at a fixed end row.
	 */
	private static final int LAST = -2;

	private DataResultSet drs = null;
	private int depth = 0;

	private int startPosition = 0;
	/**
	 * Inclusive last row of the range, or LAST; stays -1 when the start row does not exist, so
	 * hasNext() is false from the first call.
	 */
	private int endPosition = -1;

	private boolean isCompleteFlag = false;

	/**
	 * Creates a set covering the whole result set, starting at the first row.
	 *
	 * @param drs - the DataResultSet on which we want to create this object
	 * @param depth - the depth of the returned ModelObjects
	 */
	public DataResultModelObjectSet(DataResultSet drs, int depth) throws ApiException {
		this(drs, 1, 0, depth);
	}

	/**
	 * Creates a set covering at most <code>fetchSize</code> rows starting at
	 * <code>position</code>; a <code>fetchSize</code> of 0 or less means up to the end.
	 *
	 * @param drs the DataResultSet on which we want to create this object
	 * @param position the first row of the set, starting at 1
	 * @param fetchSize the maximum number of rows in the set
	 * @param depth the depth of the returned ModelObjects
	 */
	public DataResultModelObjectSet(DataResultSet drs, int position, int fetchSize, int depth) throws ApiException {
		if (drs == null) {
			throw new IllegalArgumentException("DataResultSet cannot be null!");
		}

		this.drs = drs;
		this.depth = depth;

		
		// All cursor moves lock the shared result set, because position and read are separate
		// calls and another thread could move the cursor between them.
		synchronized (this.drs) {
			if (fetchSize > 0 && fetchSize < 100){
				// One row above the requested count is fetched, so the last() probe below can tell
				// whether rows follow the range. Sizes of 100 or more leave the result set's own
				// fetch size unchanged.
				this.drs.setFetchSize(fetchSize + 1);
			}
			int curPosition = 0;
			if(drs.absolute((position))) {
				curPosition = drs.getPosition();
			}
			// absolute() leaves getPosition() at 0 when the row is missing, so a start past the
			// end keeps curPosition below position.
			if (curPosition < position) {
				LOG.debug("Requested position is beyond the end of the result set");
			} else {
				if (fetchSize > 0){
					// Example: position 11 and fetchSize 10 give endPosition 20.
					endPosition = curPosition + fetchSize -1;
				} else {
					endPosition = LAST;
				}
				
				startPosition = curPosition;
			}

			// An open-ended range, or a start past the end, always counts as complete because no
			// rows lie beyond it.
			if (endPosition == LAST || curPosition == 0) {
				isCompleteFlag = true;
			} else {
				// Moves the cursor to the last row only to compare row counts; the iterator
				// repositions with absolute() before every read.
				drs.last();
				if (drs.getPosition() <= endPosition) {
					isCompleteFlag = true;
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Iterable#iterator()
	 */
	@Override
	public Iterator<ModelObject> iterator() {
		return new Iterator<ModelObject>() {
			// Each iterator keeps its own row counter, so several iterators can walk the same set
			// independently.
			private int position = startPosition;

			@Override
			public boolean hasNext() {
				try {
					synchronized (drs) {
						// While endPosition == LAST, we will keep skipping to the next position until we
						// hit the end of the DRS
						if ((endPosition == LAST) || (position <= endPosition)) {
							// An ApiException here is rethrown as an IllegalStateException.
							if (drs.absolute(position)) {
								return true;
							}
						}
					}
				} catch (ApiException e) {
					throw new IllegalStateException(e);
				}
				return false;
			}

			@Override
			public ModelObject next() {
				try {
					synchronized (drs) {
						if (hasNext()) {
							// Moves to the current row and then advances the counter, so the next
							// call reads the following row.
							drs.absolute(position ++);
							return drs.getModelObject(depth);
						} else {
							throw new NoSuchElementException();
						}
					}
				} catch (ApiException e) {
					throw new IllegalStateException(e);
				}
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	/*
	 * (non-Javadoc)
	 * @see java.util.Collection#size()
	 */
	@Override
	public int size() {
		synchronized (drs) {
			try {
				// Counts every row of the result set whatever the start and fetch size, so it can
				// exceed the number of rows the iterator returns.
				drs.absolute(0);
				drs.last();
				return drs.getPosition();
			} catch (ApiException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.util.Collection#isEmpty()
	 */
	@Override
	public boolean isEmpty() {
		// Builds a fresh iterator at startPosition, so the answer is independent of any iteration
		// in progress.
		return !iterator().hasNext();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ModelObjectSet#close()
	 */
	@Override
	public void close() throws ApiException {
		// Closes the shared result set; iterators created earlier cannot read from it afterwards.
		drs.close();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.ModelObjectSet#isComplete()
	 */
	@Override
	public boolean isComplete() {
		return isCompleteFlag;
	}
}
