package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi
import com.norbevia.app.data.operation.coach.GetCoachList
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CommunityUser
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The users of a community's organization, each marked as in the community or not, with the
 * community's coaches marked as coaches (and added, as members, when the server's list lacks them);
 * an avatar the server lacks is empty, as the mention list takes it.
 */
class GetCommunityUsers(
    private val api: MainApi,
    private val getCoachList: GetCoachList
) : Operation<GetCommunityUsersRequest, CommunityUsersList> {

    override fun invoke(input: GetCommunityUsersRequest): Observable<CommunityUsersList> =
        api.get<CommunityUsersList>("communities/${input.communityId}/users")
            .zipWith(getCoachList(input.communityId), BiFunction { users, coachList ->
                val coaches = coachList.coaches.orEmpty()
                val coachIds = coaches.map { it.id }.toSet()
                val items = users.items.orEmpty()
                val known = items.map { it.id }.toSet()
                val marked = items.map {
                    CommunityUser(it.id, it.name, it.avatarUrl.orEmpty(), it.isInCommunity, it.id in coachIds || it.isCoach == true)
                }
                val missing = coaches.filter { it.id !in known }
                    .map { CommunityUser(it.id, "${it.firstName} ${it.lastName}", "", true, true) }
                CommunityUsersList(marked + missing)
            })
}
