package app.channel;

/**
 * A channel that a ChannelFactory builds for a name, an encoding and a mapper.
 */
public interface AbstractArt {
}
