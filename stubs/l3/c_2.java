package l3;

import kotlin.jvm.functions.Function0;

/** The thread kotlin.concurrent.thread { } builds, under its R8 name: run() invokes the block. */
public final class c_2 extends Thread {
    public final Function0 block;

    public c_2(Function0 block, int kind) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
