/*
 * Draws the characters string into a square glyph atlas bitmap with 13 cells per row, and measures
 * per-glyph widths with hand-tuned corrections. Both methods write into the same charWidths array,
 * and measureCharWidths returns that array itself, so a later call to either method changes what
 * an earlier caller holds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public final class FontRenderer 
{
	/**
	 * 99 characters, filling eight rows of 13 cells; a glyph's index in this string is its cell
	 * index in the atlas.
	 */
	public final String characters = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
		"abcdefghijklmnopqrstuvwxyz.?!$%`\u00ac\"\u00a3^&*()_+-=[]{};\'#:@~,/<>\\|\u00ae\u00a9";
	
	private final int[] charWidths = new int[characters.length()];
	private final char[] charBuffer = new char[1];
	private final int charCount = characters.length();
	/**
	 * Indexes 0 to 35 (the space, digits and A to Y) get the first set of width corrections; Z and
	 * every character after it get the second.
	 */
	private final int zIndex = characters.indexOf('Z');
	private static final FontRenderer instance 
		= new FontRenderer();
	
	public FontRenderer() {}

	public static FontRenderer getInstance() 
	{
		return(instance);
	}

	public final Bitmap renderBitmap(
		int fontSize, int cellSize, Color color) 
	{
		Typeface typeface = Typeface.DEFAULT;

		// Side of the square bitmap, rounded up to the next power of two from 64 to 1024; for
		// example cellSize 16 gives 208, which becomes 256. Values of 1024 or more are kept
		// unrounded.
		int calculatedSize = cellSize * 13;
		
		if(calculatedSize < 64)
		{
			calculatedSize = 64;
		}
		else if(calculatedSize < 128)
		{
			calculatedSize = 128;
		}
		else if(calculatedSize < 256)
		{
			calculatedSize = 256;
		}
		else if(calculatedSize < 512)
		{
			calculatedSize = 512;
		}
		else if(calculatedSize < 1024)
		{
			calculatedSize = 1024;
		}
		else
		{
			//Too large
		}

		Bitmap bitmap = Bitmap.createBitmap(
			calculatedSize, calculatedSize, 
			Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setTypeface(typeface);
		paint.setTextSize(fontSize);
		// Color components are scaled by 255 and truncated, so 0.5 becomes 127.
		paint.setARGB((int) (255 * color.getAlpha()), 
			(int) (255 * color.getRed()),
			(int) (255 * color.getGreen()), 
			(int) (255 * color.getBlue()));
		
		Rect bounds = new Rect();
		int maxCharHeight = 0;
		for (int i = 0; i < charCount; i++)
		{
			charBuffer[0] = characters.charAt(i);
			paint.getTextBounds(charBuffer, 0, 1, bounds);
			charWidths[i] = bounds.right;
			maxCharHeight = (bounds.bottom - bounds.top) > maxCharHeight ? 
				(bounds.bottom - bounds.top) : maxCharHeight;
			// Centers the glyph in its column: cellSize 16, index 14 (column 1) and width 8 give
			// 16 + 8 - 4 = 20.
			int x = ((i % 13) * cellSize) + (cellSize >> 1) 
				- (charWidths[i] >> 1);
			// The checks below add one cellSize for each completed row of 13, giving row times
			// cellSize.
			int y = 0;
			
			if(i >= 13)
			{
				y += cellSize;
			}
			if(i >= 26)
			{
				y += cellSize;
			}
			if(i >= 39)
			{
				y += cellSize;
			}
			if(i >= 52)
			{
				y += cellSize;
			}
			if(i >= 65)
			{
				y += cellSize;
			}
			if(i >= 78)
			{
				y += cellSize;
			}
			if(i >= 91)
			{
				y += cellSize;
			}
			
			// The baseline sits three quarters of the way down the cell; cellSize 16 on row 0
			// gives 12.
			y += cellSize - (cellSize >> 2);
			canvas.drawText(charBuffer, 0, 1, x, y, paint);
		}
		
		canvas.save();
		return(bitmap);
	}

	/**
	 * Each width starts from the glyph's right bound at fontSize, then gets a per-glyph correction
	 * of one to three pixels either way.
	 */
	public final int[] measureCharWidths(int fontSize)
	{
		Typeface typeface = Typeface.DEFAULT;
		
		Paint paint = new Paint();
		paint.setTypeface(typeface);
		paint.setTextSize(fontSize);
		paint.setARGB(255, 255, 255, 255);
		
		Rect bounds = new Rect();
		for (int i = 0; i < charCount; i++)
		{
			charBuffer[0] = characters.charAt(i);
			paint.getTextBounds(charBuffer, 0, 1, bounds);
			// Indexes below zIndex are matched against digits and capitals; the rest are matched
			// against lowercase letters and symbols.
			if(i < zIndex)
			{
				if((charBuffer[0] == ('J')) ||
					(charBuffer[0] == ('V')))
				{
					charWidths[i] = bounds.right + 1;
				}
				else if((charBuffer[0] == ('1')) ||
						(charBuffer[0] == ('2')) ||
						(charBuffer[0] == ('9')) ||
						(charBuffer[0] == ('B')) ||
						(charBuffer[0] == ('H')) ||
						(charBuffer[0] == ('I')) ||
						(charBuffer[0] == ('N')) ||
						(charBuffer[0] == ('S')) ||
						(charBuffer[0] == ('U')))
				{
					charWidths[i] = bounds.right + 1;
				}
				else if((charBuffer[0] == ('4')) ||
						(charBuffer[0] == ('C')) ||
						(charBuffer[0] == ('M')) ||
						(charBuffer[0] == ('O')))
				{
					charWidths[i] = bounds.right - 1;
				}
				else if((charBuffer[0] == ('A')) ||
						(charBuffer[0] == ('T')) ||
						(charBuffer[0] == ('W')))
				{
					charWidths[i] = bounds.right - 2;
				}
				else
				{
					charWidths[i] = bounds.right;
				}
			}
			else
			{
				if(charBuffer[0] == ('l'))
				{
					charWidths[i] = bounds.right + 3;
				}
				else if((charBuffer[0] == ('i')) ||
						(charBuffer[0] == ('j')) ||
						(charBuffer[0] == ('.')) ||
						(charBuffer[0] == ('!')) ||
						(charBuffer[0] == ('|')))
				{
					charWidths[i] = bounds.right + 2;
				}
				else if(charBuffer[0] == ('g'))
				{
					charWidths[i] = bounds.right - 2;
				}
				else if(charBuffer[0] == ('m'))
				{
					charWidths[i] = bounds.right - 1;
				}
				else if((charBuffer[0] == ('f')) ||
						(charBuffer[0] == ('t')) ||
						(charBuffer[0] == ('u')) ||
						(charBuffer[0] == ('v')) ||
						(charBuffer[0] == ('y')))
				{
					charWidths[i] = bounds.right + 1;
				}
				else
				{
					charWidths[i] = bounds.right;
				}
			}
		}
		
		// The space's width comes from fontSize instead of its bounds; fontSize 20 gives 8.
		charWidths[0] = (fontSize >> 1) - 2;
		
		return(charWidths);
	}

}
