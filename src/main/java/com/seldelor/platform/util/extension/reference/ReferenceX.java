/*
 * Holds one referent through a weak or soft reference, picked by a Factory that also supplies the
 * ReferenceQueue and is told when the referent is gone. A factory must be set before set is given
 * a non-null referent. getValue reports a collected referent directly, and the static dequeue
 * reports references that the queue hands back. Both paths check for a detached factory so that a
 * reference does not report the same loss twice.
 */
package com.seldelor.platform.util.extension.reference;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

@SuppressWarnings("unchecked")
public class ReferenceX<T>
{
	/**
	 * Supplies the queue each new reference joins, chooses weak (true) or soft (false), and
	 * receives the cleared() notice.
	 */
	public interface Factory<S>
	{
		public ReferenceQueue<S> queue();
		
		public void cleared();
		
		public boolean weak();
	}
	
	protected static final class WeakFactoryReference<T>
		extends WeakReference<T>
		implements FactoryReference<T>
	{
		protected Factory<T> factory;
		
		protected WeakFactoryReference(T referent,
			ReferenceQueue<T> queue,
			Factory<T> factory)
		{
			super(referent, queue);
			
			this.factory = factory;
		}

		public void factory(Factory<T> factory)
		{
			this.factory = factory;
		}

		public Factory<T> factory()
		{
			return this.factory;
		}	
	}
	
	protected static final class SoftFactoryReference<T>
		extends SoftReference<T>
		implements FactoryReference<T>
	{
		protected Factory<T> factory;
		
		protected SoftFactoryReference(T referent,
			ReferenceQueue<T> queue,
			Factory<T> factory)
		{
			super(referent, queue);
			
			this.factory = factory;
		}

		public void factory(Factory<T> factory)
		{
			this.factory = factory;
		}

		public Factory<T> factory()
		{
			return this.factory;
		}	
	}
			
	interface FactoryReference<S>
	{		
		public Factory<S> factory();
		
		public void factory(Factory<S> factory);
	}
	
	/**
	 * Holds one of three states: null when nothing is set, CLEARED once a lost referent has been
	 * reported, or a reference built by set.
	 */
	protected Reference<T> reference;
	
	protected Factory<T> factory;
	
	/**
	 * A null referent only drops the reference, while a non-null one needs a factory because
	 * factory.queue() is called on it.
	 */
	public final void set(T referent)
	{
		if(null == referent)
		{
			this.reference = null;
			
			return;
		}
		
		ReferenceQueue<T> queue = factory.queue();
		
		if(factory.weak())
			reference = new WeakFactoryReference<>(referent, queue, factory);
		else
			reference = new SoftFactoryReference<>(referent, queue, factory);
	}
	
	/**
	 * Returns null for CLEARED but dereferences reference, so it must not be called while isNull()
	 * is true.
	 */
	public final T get()
	{
		return reference.get();
	}
	
	public final boolean isNull()
	{
		return null == reference;
	}
	
	/**
	 * The cast holds only for references built by set, not for null or CLEARED.
	 */
	protected final void reFactoryReference(Factory<T> factory)
	{
		FactoryReference<T> factoryRef =
			(FactoryReference<T>)this.reference;
		
		factoryRef.factory(factory);
	}
	
	/**
	 * A sentinel whose get() always returns null.
	 */
	protected static final Reference CLEARED = new WeakReference(null);
	
	/**
	 * On the first call after collection, the factory is detached before cleared() so a later
	 * dequeue of that same reference skips it. Later calls see CLEARED and return null without
	 * notifying again.
	 */
	public final T getValue()
	{
		if(ReferenceX.CLEARED == this.reference)
			return null;
		
		if(isNull())
			return null;
		
		T ret = get();
		
		if(null == ret && ReferenceX.CLEARED != this.reference)
		{
			reFactoryReference(null);
		
			this.reference = ReferenceX.CLEARED;
			
			factory.cleared();
						
			return null;
		}
		
		return ret;
	}
	
	/**
	 * Returns the previous referent. For example, holding A, setValue(A) returns A and keeps the
	 * reference, while setValue(B) detaches the old factory, wraps B and returns A.
	 */
	public final T setValue(T referent)
	{
		T ret = null;
		
		if(ReferenceX.CLEARED == this.reference)
			/*
			 * A new reference will be allocated.
			 */;
		else if(isNull())
		{
			if(null == referent)
				return null;
			
			/*
			 * A new reference will be allocated.
			 */
		}
		else
		{
			ret = get();
			
			if(referent == ret)
				return ret;
			
			/*
			 * Detach the factory from the old reference.
			 * A new reference will be allocated.
			 */
			
			reFactoryReference(null);
		}
		
		set(referent);
		
		return ret;
	}
	
	public final void factory(Factory<T> factory)
	{
		this.factory = factory;
	}
	
	public final void set(Factory<T> factory, T referent)
	{
		factory(factory);
		
		set(referent);
	}
	
	/**
	 * Changes the factory for future references and for the current one, so the current reference
	 * must be live.
	 */
	public final void refactory(Factory<T> factory)
	{
		factory(factory);
		
		reFactoryReference(factory);
	}
	
	/**
	 * Drains without blocking, because poll returns null once the queue is empty.
	 */
	public static void dequeue(ReferenceQueue queue)
	{
		FactoryReference reference;
		
		while(null != (reference = (FactoryReference)queue.poll()))
		{
			Factory factory = reference.factory();
			
			if(null != factory)
				factory.cleared();
		}
	}
	
	public static <T> T referent(Reference<T> reference)
	{
		return (null == reference) ? null : reference.get();
	}
	
	public static void clear(Reference reference)
	{
		if(null != reference)
			reference.clear();
	}
}
