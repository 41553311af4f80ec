package com.seldelor.discover.anchor;

import java.util.LinkedList;

class TaskQueue<H extends com.seldelor.discover.anchor.Handler> {

    // backlog of requests for server  

		private LinkedList<H> list;

		private InterruptedException abort = null;

		// constructor  
		public TaskQueue() {
			list = new LinkedList<H>();
		}

		/**
		 * add the task to the queue of tasks giving them to the next free Thread
		 * in the pool.
		 *
		 * @param task the task to be completed.
		 */
		public synchronized void addTask(H task) {

			list.add(task);
			notify();
		}

		/**
		 * take the next task off the queue, waiting until one is available.
		 * Throws the abort exception once the queue has been aborted.
		 */
		public synchronized H getTask() throws InterruptedException {
			H task = null;

			while (list.isEmpty()) {
				if (abort != null) {
					throw abort;
				}
				try {
					wait();
				} catch (InterruptedException ex) {
					throw ex;
				}
			}

			if (abort != null) {
				throw abort;
			}
			task = list.remove(0);
			return task;
		}

		//Makes every thread waiting in getTask, and every later caller, 
		//fail with an InterruptedException 
		public synchronized void doAbort(AnchorLog log_) {
			log_.debug(1, "doAbort: aborting all threads");
			if (abort == null) {
				this.abort = new InterruptedException();
			}
			notifyAll();
		}
	}
