/*
 * Keeps the most recent object passed to b and the flag passed to f, and returns them from g and
 * e. The field starts as a new f_2 object, and b swaps a null argument for another fresh f_2, so g
 * never returns null. The methods a, c and d keep no state and have no effect.
 */
package app.dorlevan;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.icu.util.Calendar;

import c.a0.g.p;
import c.a0.g.r;

/**
 * Holds the latest complication data and a highlight flag; rendering and event callbacks do nothing.
 */
public class ComplicationDataHolder implements c.a0.g.c_2, p<c.a0.d.i.a>
{
	public c.a0.d.i.a dataValue = new c.a0.d.i.f_2();
	public boolean highlighted = false;

	@Override
	public void b(c.a0.d.i.a data, boolean loadDrawablesAsynchronous)
	{
		dataValue = data;
		if (data == null)
		{
			dataValue = new c.a0.d.i.f_2();
		}
	}

	@Override
	public void f(boolean highlighted)
	{
		this.highlighted = highlighted;
	}

	@Override
	public boolean e()
	{
		return highlighted;
	}

	@Override
	public c.a0.d.i.a g()
	{
		return dataValue;
	}

	@Override
	public void a(c.a0.d.i.a data)
	{
	}

	@Override
	public void c(Canvas canvas, Rect rect, Calendar calendar, r renderParameters)
	{
	}

	@Override
	public void d(c.a0.g.d_2 slot)
	{
	}
}
