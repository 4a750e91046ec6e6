/*
 * Builds an AbstractArt from a name, an Encoding and a Mapper.
 */
package app.data;

import app.channel.AbstractArt;

public interface ChannelFactory {
    AbstractArt create(String name, Encoding encoding, Mapper mapper);
}
