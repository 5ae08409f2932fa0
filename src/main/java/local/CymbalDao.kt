package local

import app.model.cymbals.DatabaseHolder
import com.drabetor.edit.data.db.AppDatabase_Impl

/** The cymbals DAO under the name AppDatabase builds it by. */
class CymbalDao(database: AppDatabase_Impl) : DatabaseHolder(database)
