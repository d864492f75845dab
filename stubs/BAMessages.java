/**
 * Stand-in for the host's base interface of caption-id tables.
 */
public interface BAMessages
{
}
