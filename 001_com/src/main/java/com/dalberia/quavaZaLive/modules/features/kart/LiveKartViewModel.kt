package com.dalberia.quavaZaLive.modules.features.kart

import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadPhysicalKartStatuses
import com.dalberia.quavaZaLive.modules.domain.usecases.SetPhysicalKartStatus
import com.dalberia.quavaZaLive.modules.features.race_data.RaceDataViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Exposes the physical status (rating) of each kart in a race, polls it from the
 * repository and lets the user set or clear a kart's rating.
 */
class LiveKartViewModel(
  repository: RaceRepository?,
  private val raceId: String,
) : RaceDataViewModel("KART", repository, raceId) {
  private val load = repository?.let(::LoadPhysicalKartStatuses)
  private val set = repository?.let(::SetPhysicalKartStatus)

  // Read failures surface through refreshStatuses()'s catch (failed = true).
  internal val edits = MutableStateFlow(
    PhysicalKartEditState(loading = repository != null),
  )

  val physicalStatus: StateFlow<PhysicalKartEditState> = edits.asStateFlow()

  private val selectedKart = MutableStateFlow<String?>(null)
  val selectedKartId: StateFlow<String?> = selectedKart.asStateFlow()

  /**
   * Revision of the status writes, bumped when a save starts and again when it succeeds. A
   * read applies only if it started at the current value AND nothing is in flight, so a stale
   * read, even one started while a save was in flight, cannot overwrite a newer write.
   */
  private var statusRevision = 0

  init {
    if (load != null) {
      viewModelScope.launch {
        // The first refresh runs immediately, then every 30 s until the scope is cancelled.
        while (true) {
          refreshStatuses()
          delay(STATUS_REFRESH_INTERVAL_MS)
        }
      }
    }
  }

  fun selectKart(id: String) {
    selectedKart.value = id
  }

  fun setStatus(kartId: String, rating: KartRating?) {
    val command = set ?: return
    // A call made while another kart is saving is ignored rather than queued.
    if (edits.value.savingId != null) return // single-flight mutations
    statusRevision++
    edits.update { it.copy(savingId = kartId, saveFailed = false) }
    viewModelScope.launch {
      try {
        command(raceId, kartId, rating)
        statusRevision++
        edits.update {
          it.copy(
            statuses = it.statuses.toMutableMap().apply {
              // A null rating clears the kart: it is removed, since an absent key means unrated.
              if (rating == null) remove(kartId) else this[kartId] = rating
            },
            savingId = null,
          )
        }
      } catch (cancellation: CancellationException) {
        throw cancellation
      } catch (_: Exception) {
        edits.update { it.copy(savingId = null, saveFailed = true) }
      }
    }
  }

  private suspend fun refreshStatuses() {
    // Taken before the suspending load, so a save started during the fetch changes statusRevision
    // and is noticed below.
    val myRevision = statusRevision
    try {
      val rows = load?.invoke(raceId).orEmpty()
      edits.update { current ->
        if (myRevision != statusRevision || current.savingId != null) {
          current
        } else {
          current.copy(
            statuses = rows
              .mapNotNull { row -> row.rating?.let { row.kartId to it } }
              .toMap(),
            loading = false,
            failed = false,
          )
        }
      }
    } catch (cancellation: CancellationException) {
      // Rethrown so cancelling viewModelScope stops the polling loop instead of marking it failed.
      throw cancellation
    } catch (_: Exception) {
      // The last loaded statuses are kept; only the flags change.
      edits.update { it.copy(loading = false, failed = true) }
    }
  }

  private companion object {
    const val STATUS_REFRESH_INTERVAL_MS = 30_000L
  }
}
