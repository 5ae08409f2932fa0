package B5;

import functions.NoteEvent;

/** Function3 under its R8 name: {@code f(p1, p2, p3)} is invoke; a schedule plays it as a NoteEvent. */
public interface q_2 extends NoteEvent {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
