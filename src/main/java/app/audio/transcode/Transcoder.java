/*
 * Converts one Resource into another, with the load options available to the conversion.
 */
package app.audio.transcode;

import load.LoadOptions;

import app.ui.dispatch.Resource;

public interface Transcoder {

    Resource transcode(Resource toTranscode, LoadOptions options);

}
