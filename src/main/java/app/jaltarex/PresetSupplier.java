/*
 * Kotlin Function0 that builds the drum app's fixed lookup tables, one per type value, so that
 * Lazy holders can create each table on first use. Types 0 to 5 feed the Lazy fields in Presets
 * and type 7 feeds the name-to-sound map in SoundLibrary. Type 6 shows an error message, and every
 * other type reports the stream's maximum volume as a float. Each invoke builds a fresh object, so
 * repeated calls with one type return equal but distinct tables.
 */
package app.jaltarex;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.Messages;

import app.volume.StreamVolume;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class PresetSupplier implements Function0 {
    public final int type;

    public PresetSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Used only by type 7 to size its map.
        int mapCapacity;
        switch (this.type) {
            case 0:
                // Seven pad IDs. Each is also a key in the type 1 map, so a lookup there for any
                // of them finds a value.
                return new int[]{2131362062, 2131362063, 2131362077, 2131362078, 2131362079, 2131362080, 2131362075};
            case 1:
                {
                    // Sixteen distinct pad IDs mapped to sound IDs, and LinkedHashMap keeps this
                    // insertion order when iterated. The first two keys share one value, and every
                    // value also appears as an ID in the type 2 list.
                    AbstractMap map = new LinkedHashMap();
                    map.put(2131362062, 2131231081);
                    map.put(2131362063, 2131231081);
                    map.put(2131362080, 2131231091);
                    map.put(2131362075, 2131231083);
                    map.put(2131362077, 2131231085);
                    map.put(2131362078, 2131231087);
                    map.put(2131362073, 2131230928);
                    map.put(2131362072, 2131230925);
                    map.put(2131362066, 2131230905);
                    map.put(2131362065, 2131230904);
                    map.put(2131362067, 2131230907);
                    map.put(2131362068, 2131230908);
                    map.put(2131362076, 2131230913);
                    map.put(2131362079, 2131231089);
                    map.put(2131362074, 2131230911);
                    map.put(2131362064, 2131230903);
                    // The mutable LinkedHashMap itself is returned, and PAD_SOUND_MAP holds its
                    // Lazy typed only as Object.
                    return map;
                }
            case 2:
                // Forty-two sounds in a fixed order, each pairing an ID with a display name.
                // asList wraps the array into a fixed-size list, which getSoundIds walks in this
                // order.
                return ArraysKt.asList(new NamedResource[]{new NamedResource(2131230928, "HiHat Open"), new NamedResource(2131230925, "HiHat Close"),
                        new NamedResource(2131230929, "HiHat Open 2"), new NamedResource(2131230926, "HiHat Close 2"),
                        new NamedResource(2131230930, "HiHat Open 3"), new NamedResource(2131230927, "HiHat Close 3"),
                        new NamedResource(2131231085, "Rock Tom 1"), new NamedResource(2131231087, "Rock Tom 2"),
                        new NamedResource(2131231089, "Rock Tom 3"), new NamedResource(2131231091, "Rock Tom 4"),
                        new NamedResource(2131231083, "Rock Snare"), new NamedResource(2131231081, "Rock Bass"),
                        new NamedResource(2131231020, "Metal Tom 1"), new NamedResource(2131231022, "Metal Tom 2"),
                        new NamedResource(2131231024, "Metal Tom 3"), new NamedResource(2131231026, "Metal Tom 4"),
                        new NamedResource(2131231018, "Metal Snare"), new NamedResource(2131231016, "Metal Bass"),
                        new NamedResource(2131230975, "Jazz Tom 1"), new NamedResource(2131230977, "Jazz Tom 2"),
                        new NamedResource(2131230979, "Jazz Tom 3"), new NamedResource(2131230981, "Jazz Tom 4"),
                        new NamedResource(2131230973, "Jazz Snare"), new NamedResource(2131230971, "Jazz Bass"),
                        new NamedResource(2131231100, "Timbales 1"), new NamedResource(2131231102, "Timbales 2"), new NamedResource(2131230901, "Conga 1"),
                        new NamedResource(2131230902, "Conga 2"), new NamedResource(2131230907, "Crash 1"), new NamedResource(2131230908, "Crash 2"),
                        new NamedResource(2131230909, "Crash 3"), new NamedResource(2131230910, "Crash 4"), new NamedResource(2131230904, "China"),
                        new NamedResource(2131230903, "Bell"), new NamedResource(2131230912, "Splash 1"), new NamedResource(2131230913, "Splash 2"),
                        new NamedResource(2131230914, "Splash 3"), new NamedResource(2131230911, "Ride"), new NamedResource(2131230905, "Cowbell 1"),
                        new NamedResource(2131230906, "Cowbell 2"), new NamedResource(2131230915, "Tambourine"), new NamedResource(2131231094, "SideStick")});
            case 3:
                // Holds the same 42 names in the same order as type 2. The Rock, Metal, Jazz and
                // Timbales IDs here are each one higher than their type 2 counterparts, and every
                // other ID is identical. Callers choosing between the two lists therefore get the
                // same names with partly different IDs.
                return ArraysKt.asList(new NamedResource[]{new NamedResource(2131230928, "HiHat Open"), new NamedResource(2131230925, "HiHat Close"),
                        new NamedResource(2131230929, "HiHat Open 2"), new NamedResource(2131230926, "HiHat Close 2"),
                        new NamedResource(2131230930, "HiHat Open 3"), new NamedResource(2131230927, "HiHat Close 3"),
                        new NamedResource(2131231086, "Rock Tom 1"), new NamedResource(2131231088, "Rock Tom 2"),
                        new NamedResource(2131231090, "Rock Tom 3"), new NamedResource(2131231092, "Rock Tom 4"),
                        new NamedResource(2131231084, "Rock Snare"), new NamedResource(2131231082, "Rock Bass"),
                        new NamedResource(2131231021, "Metal Tom 1"), new NamedResource(2131231023, "Metal Tom 2"),
                        new NamedResource(2131231025, "Metal Tom 3"), new NamedResource(2131231027, "Metal Tom 4"),
                        new NamedResource(2131231019, "Metal Snare"), new NamedResource(2131231017, "Metal Bass"),
                        new NamedResource(2131230976, "Jazz Tom 1"), new NamedResource(2131230978, "Jazz Tom 2"),
                        new NamedResource(2131230980, "Jazz Tom 3"), new NamedResource(2131230982, "Jazz Tom 4"),
                        new NamedResource(2131230974, "Jazz Snare"), new NamedResource(2131230972, "Jazz Bass"),
                        new NamedResource(2131231101, "Timbales 1"), new NamedResource(2131231103, "Timbales 2"), new NamedResource(2131230901, "Conga 1"),
                        new NamedResource(2131230902, "Conga 2"), new NamedResource(2131230907, "Crash 1"), new NamedResource(2131230908, "Crash 2"),
                        new NamedResource(2131230909, "Crash 3"), new NamedResource(2131230910, "Crash 4"), new NamedResource(2131230904, "China"),
                        new NamedResource(2131230903, "Bell"), new NamedResource(2131230912, "Splash 1"), new NamedResource(2131230913, "Splash 2"),
                        new NamedResource(2131230914, "Splash 3"), new NamedResource(2131230911, "Ride"), new NamedResource(2131230905, "Cowbell 1"),
                        new NamedResource(2131230906, "Cowbell 2"), new NamedResource(2131230915, "Tambourine"), new NamedResource(2131231094, "SideStick")});
            case 4:
                {
                    // Thirty preset names, ten each for Rock, Metal and Blues, each mapped to an
                    // ID. Rock 10, Metal 10 and Blues 10 are inserted last within their groups.
                    Map builder = MapsKt.createMapBuilder();
                    builder.put("Rock 1", 2131820566);
                    builder.put("Rock 2", 2131820568);
                    builder.put("Rock 3", 2131820569);
                    builder.put("Rock 4", 2131820570);
                    builder.put("Rock 5", 2131820571);
                    builder.put("Rock 6", 2131820572);
                    builder.put("Rock 7", 2131820573);
                    builder.put("Rock 8", 2131820574);
                    builder.put("Rock 9", 2131820575);
                    builder.put("Rock 10", 2131820567);
                    builder.put("Metal 1", 2131820556);
                    builder.put("Metal 2", 2131820558);
                    builder.put("Metal 3", 2131820559);
                    builder.put("Metal 4", 2131820560);
                    builder.put("Metal 5", 2131820561);
                    builder.put("Metal 6", 2131820562);
                    builder.put("Metal 7", 2131820563);
                    builder.put("Metal 8", 2131820564);
                    builder.put("Metal 9", 2131820565);
                    builder.put("Metal 10", 2131820557);
                    builder.put("Blues 1", 2131820546);
                    builder.put("Blues 2", 2131820548);
                    builder.put("Blues 3", 2131820549);
                    builder.put("Blues 4", 2131820550);
                    builder.put("Blues 5", 2131820551);
                    builder.put("Blues 6", 2131820552);
                    builder.put("Blues 7", 2131820553);
                    builder.put("Blues 8", 2131820554);
                    builder.put("Blues 9", 2131820555);
                    builder.put("Blues 10", 2131820547);
                    // Finishes the builder into the map that is returned. Presets caches the
                    // result behind PRESET_SOUNDS.
                    return MapsKt.build(builder);
                }
            case 5:
                // Twenty-one tempo labels from 40 to 240 BPM in steps of 10, each mapped to an ID.
                // mapOf with pairs keeps the listed order, and a repeated key would keep its last
                // value.
                return MapsKt.mapOf(new Pair[]{new Pair("40 BPM", 2131820591), new Pair("50 BPM", 2131820592), new Pair("60 BPM", 2131820593), new Pair("70 BPM", 2131820594), new Pair("80 BPM", 2131820595), new Pair("90 BPM", 2131820596), new Pair("100 BPM", 2131820576), new Pair("110 BPM", 2131820577), new Pair("120 BPM", 2131820578), new Pair("130 BPM", 2131820579), new Pair("140 BPM", 2131820580), new Pair("150 BPM", 2131820581), new Pair("160 BPM", 2131820582), new Pair("170 BPM", 2131820583), new Pair("180 BPM", 2131820584), new Pair("190 BPM", 2131820585), new Pair("200 BPM", 2131820586), new Pair("210 BPM", 2131820587), new Pair("220 BPM", 2131820588), new Pair("230 BPM", 2131820589), new Pair("240 BPM", 2131820590)});
            case 6:
                // Shows the message and returns Unit, as a side-effect-only Function0 must return
                // something.
                Messages.show("Audio setup failed, Please restart app!");
                return Unit.INSTANCE;
            case 7:
                {
                    // The 42 sound objects to index. Their order here sets the map's iteration
                    // order.
                    Iterable listOf = ArraysKt.asList(new SoundItem[]{JaltaRexSound.ROCK_TOM_1, JaltaRexSound.ROCK_TOM_2, JaltaRexSound.ROCK_TOM_3, JaltaRexSound.ROCK_TOM_4, JaltaRexSound.ROCK_SNARE, JaltaRexSound.ROCK_BASS, JaltaRexSound.METAL_TOM_1, JaltaRexSound.METAL_TOM_2, JaltaRexSound.METAL_TOM_3, JaltaRexSound.METAL_TOM_4, JaltaRexSound.METAL_SNARE, JaltaRexSound.METAL_BASS, JaltaRexSound.JAZZ_TOM_1, JaltaRexSound.JAZZ_TOM_2, JaltaRexSound.JAZZ_TOM_3, JaltaRexSound.JAZZ_TOM_4, JaltaRexSound.JAZZ_SNARE, JaltaRexSound.JAZZ_BASS, JaltaRexSound.CONGA_1, JaltaRexSound.CONGA_2, AuxJaltaRexSound.TIMBALES_1, AuxJaltaRexSound.TIMBALES_2, JaltaRexSound.CRASH_1, JaltaRexSound.CRASH_2, JaltaRexSound.CRASH_3, JaltaRexSound.CRASH_4, JaltaRexSound.CHINA, AuxJaltaRexSound.SPLASH_1, AuxJaltaRexSound.SPLASH_2, AuxJaltaRexSound.SPLASH_3, JaltaRexSound.RIDE, HiHatCloseSound.HIHAT_CLOSE, HiHatCloseSound2.HIHAT_CLOSE_2, HiHatCloseSound3.HIHAT_CLOSE_3, HiHatOpenSound.HIHAT_OPEN, HiHatOpenSound2.HIHAT_OPEN_2, HiHatOpenSound3.HIHAT_OPEN_3, JaltaRexSound.COWBELL_1, JaltaRexSound.COWBELL_2, AuxJaltaRexSound.TAMBOURINE, JaltaRexSound.BELL, JaltaRexSound.SIDESTICK});
                    // Pre-sizes the map. collectionSizeOrDefault gives the list size 42, and
                    // mapCapacity turns that into (int) (42 / 0.75 + 1) = 57, enough for 42
                    // entries under the default load factor, so the map does not rehash while
                    // filling.
                    mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(listOf, 10));
                    // A floor of 16, the default HashMap capacity. It only changes the result for
                    // lists of 11 or fewer items.
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    Map linkedHashMap = new LinkedHashMap(mapCapacity);
                    // Index the sounds by their name
                    for (Object next : listOf) {
                        // A second sound with the same name would replace the first, leaving one
                        // entry per name.
                        linkedHashMap.put(((SoundItem) next).name, next);
                    }
                    return linkedHashMap;
                }
            default:
                // Any other type returns the music stream's highest volume step as a float.
                return (float) StreamVolume.max;
        }
    }
}
