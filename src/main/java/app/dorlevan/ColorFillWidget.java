/*
 * Fill-color widget that registers with a DataSource when built and takes each value the source
 * announces as its new color.
 */
package app.dorlevan;

import com.samsung.android.watch.watchface.widget.FillColorWidget;

public class ColorFillWidget extends FillColorWidget implements  DataSource.DataListener
{
	public ColorFillWidget(DataSource dataSource)
	{
		super();
		dataSource.addListener(this);
	}

	@Override
	public void onValueChanged(String sourceId, String value, String oldValue)
	{
		setColor(value);
	}
}
