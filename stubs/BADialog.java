/**
 * Stand-in for the host's dialog base: a Form with a BookWorm store and its OK or Cancel result.
 */
import com.ms.wfc.ui.Form;

public class BADialog extends Form
{
	protected BookWorm worm = null;
	private boolean ok = false;

	public void OK() { ok = true; }

	public void CANCEL() { ok = false; }

	public boolean isOK() { return ok; }
}
