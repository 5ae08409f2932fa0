/*
 * Runs one of several deferred actions chosen by id against the object it was built with: building
 * a SQLite helper from a database config, inflating a view, hashing a serial descriptor, clearing
 * a field, reading preferences or resources, wrapping an array, or compiling a SQL statement. Each
 * branch casts the stored object to the type it needs, so an object paired with the wrong id fails
 * with a ClassCastException when invoked. Any id outside 0 to 8 falls through to the
 * statement-compiling path.
 */
package app.support

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.h_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.y0_2

import app.data.AdDismissCallback
import app.functions.NoArgFunction
import app.prefs.PrefsStore
import app.runtime.LambdaBase
import app.runtime.SoundEntity
import app.serial.descriptor.SerialClassDescriptor
import app.theme.AttributeOwner

import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import com.bumptech.glide.f_2
import com.drabetor.edit.ui.PlayActivity

import java.io.File
import com.afollestad.recyclical.datasource.DataSource

class InitializerLambda(val any: Any, val id: Int) : LambdaBase(0), NoArgFunction {
   override fun invoke(): Any? {
      when(this.id) {
         0 -> {
            val config = this.any as DatabaseConfig
            // On API 23+ a named database can be placed in the no-backup directory.
            val helper: SQLiteOpenHelper = if (Build.VERSION.SDK_INT >= 23 && config.name != null && config.noBackupFilesDir) {
               val context = config.context
               val directory = context.getNoBackupFilesDir()
               val name = config.name
               val absolutePath = File(directory, name).getAbsolutePath()
               DatabaseHelper(context, absolutePath, DatabaseCallback(), config.errorHandler)
            } else {
               DatabaseHelper(config.context, config.name, DatabaseCallback(), config.errorHandler)
            }

            // Applied after either branch, so both database paths get the same write-ahead logging
            // setting.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
            return helper
         }
         1 -> return View.inflate((this.any as DataSource).activity as PlayActivity, 2131558537, null as ViewGroup?) as ViewGroup
         2 -> {
            // Hash built from the serial name, the type parameters and the names and kinds of the elements.
            val descriptor = this.any as SerialClassDescriptor
            val typeParams = descriptor.typeParameterDescriptors
            val result = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
            val count = descriptor.elementsCount

            // Each fold starts at 1 and adds one element per step, with a null counting as 0; for
            // elements named a and b, namesHash is (1*31+hash(a))*31+hash(b).
            var namesHash = 1
            for (index in 0 until count) {
               val serialName = descriptor.elementDescriptors[index].serialName
               namesHash = namesHash * 31 + (serialName?.hashCode() ?: 0)
            }

            var kindsHash = 1
            for (index in 0 until count) {
               val kind = descriptor.elementDescriptors[index].kind
               kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }

            // The folds are order dependent, so descriptors whose elements differ only in order
            // get different hashes.
            return (result * 31 + namesHash) * 31 + kindsHash
         }
         3 -> {
            (this.any as h_2).m = null
            return Unit
         }
         4 -> return o0_2.f(this.any as y0_2)
         5 -> return f_2.s(
            this.any as AttributeOwner, 2130968825, null, 5
         )
         6 -> return (this.any as PrefsStore).prefs.edit()
         7 -> return (this.any as DialogContentLayout).getResources().getDimensionPixelSize(2131165809)
         8 -> return SoundEntity(this.any as Array<Any>)
      }

      val callback = this.any as AdDismissCallback
      val sql = callback.sql
      val database = callback.database
      // Both checks run before the helper is asked for a writable database.
      database.assertNotMainThread()
      database.assertNotSuspendingTransaction()
      return database.getHelper().getWritableDatabase().compileStatement(sql)
   }
}
