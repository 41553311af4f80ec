package com.seldelor.platform.util;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A fixed sized thread pool. The executor is created lazily on the first
 * started task.
 * 
 */
public class FixedThreadPool
{
	private final int maxThreadCount_;
	private final ArrayList<Future<Long>> futures_ = new ArrayList<Future<Long>>();
	private ExecutorService executor_ = null;
	
	/**
	 * Create a new instance
	 * 
	 * @param maxThreadCount The maximum number of threads to allow in the pool. Values below 1 are treated as 1
	 */
	public FixedThreadPool( int maxThreadCount )
	{
		if( maxThreadCount < 1 ) maxThreadCount = 1;
		this.maxThreadCount_ = maxThreadCount;
	}
	
	/**
	 * Start a task
	 * 
	 * @param task The thread body to execute
	 */
	public void start( Callable<Long> task  )
	{
		if( null == executor_ )
			executor_ = Executors.newFixedThreadPool( maxThreadCount_ );
		
		futures_.add( executor_.submit( task ) );
	}
	
	/**
	 * Wait for all started tasks to complete and then sums their return values.
	 * Clears all started futures.
	 * 
	 * @return The sum of all return values
	 * 
	 * @throws Exception Rethrows any exception thrown by one of the threads.
	 * In this case, all other threads are interrupted.					 
	 */
	public long join() throws Exception
	{
		if( futures_.size() ==  0 )
			return 0;
		
		try
		{
			long total = 0;
			for(Future<Long> future:futures_)
				total += future.get();
			return total;
		}
		catch( Exception e )
		{
			if( null != executor_ ) 
				executor_.shutdownNow();
			
			if( e instanceof ExecutionException )
			{
				Throwable t = e.getCause();
				if( t instanceof Error )
					throw (Error)t;
				if( t instanceof Exception )
					throw (Exception)t;
			}
			
			throw e;
		}
		finally
		{
			futures_.clear();
			if( null != executor_ )
			{
				executor_.shutdown();
				executor_ = null;
			}
		}
	}
}
