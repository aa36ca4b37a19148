/*
 * Holds a SeekBar reference that may be null.
 */
package f.j.b.g.e.seekbar

import android.widget.SeekBar

class SeekBarHolder(val seekBar: SeekBar?)
