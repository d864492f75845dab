/**
 * Stand-in for the host's status line: ShowProgress shows the message with the progress on the
 * console.
 */
public class BAErrorListener
{
	public void ShowProgress(int i, int n, String message)
	{
		System.out.println(message + (i + 1) + " / " + n);
	}
}
