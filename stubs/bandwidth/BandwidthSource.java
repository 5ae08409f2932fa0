/* Stand-in for the media engine's bandwidth meter type. */
package bandwidth;

public interface BandwidthSource {
}
